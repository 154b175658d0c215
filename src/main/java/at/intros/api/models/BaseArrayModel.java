/*
 * Holds a list response in an envelope whose JSON keys are data and success. The constructor
 * refuses a null list and stores the given list itself, without copying it.
 */
package at.intros.api.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class BaseArrayModel<T> {

    @SerializedName("data")
    private final List<T> data;

    @SerializedName("success")
    private final boolean success;

    public BaseArrayModel(List<? extends T> data, boolean success) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = (List<T>) data;
        this.success = success;
    }

    public final List<T> getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }
}
