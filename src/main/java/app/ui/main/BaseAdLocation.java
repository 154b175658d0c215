/*
 * Keeps the row's root view in a protected field so subclasses reach it directly.
 */
package app.ui.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that holds an ad view; subclasses place the ad and style the row through view.
 */
public abstract class BaseAdLocation extends RecyclerView.ViewHolder {
    protected final View view;

    public BaseAdLocation(View view) {
        super(view);
        this.view = view;
    }
}
