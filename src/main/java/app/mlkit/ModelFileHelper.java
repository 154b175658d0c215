/*
 * Keeps a ModelFileStore handed in at construction next to model directory names, each built by
 * inserting a kind into one shared pattern.
 */
package app.mlkit;

import com.google.android.gms.common.internal.GmsLogger;

import app.executor.ModelFileStore;

public class ModelFileHelper
{
    /**
     * Here the kind "translate" yields com.google.mlkit.translate.models.
     */
    public static final String translateModelsDir = String.format("com.google.mlkit.%s.models", "translate");
    public static final String customModelsDir = String.format("com.google.mlkit.%s.models", "custom");
    static final String baseModelsDir = String.format("com.google.mlkit.%s.models", "base");
    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
    private final ModelFileStore store;

    public ModelFileHelper(ModelFileStore store)
    {
        this.store = store;
    }
}
