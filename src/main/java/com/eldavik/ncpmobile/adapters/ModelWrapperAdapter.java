package com.eldavik.ncpmobile.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.eldavik.ncpmobile.models.util.ModelWrapper;

/**
 * Spinner adapter over ModelWrapper items: each row shows the wrapped model's text, or the dummy
 * text of a placeholder entry.
 */
public class ModelWrapperAdapter<T> extends ArrayAdapter<ModelWrapper<T>> {

    public ModelWrapperAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
