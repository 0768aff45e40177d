// Stand-in for codekidlabs StorageChooser: a plain dialog that browses shared storage and hands back the file picked.
package com.codekidlabs.storagechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Each folder opens a new AlertDialog listing its subfolders and the files the filter lets
 * through.
 */
public class StorageChooser {
    public static final String FILE_PICKER = "file";
    public static Dialog dialog;

    private final Activity activity;
    private final ArrayList<String> extensions;
    private OnSelectListener onSelectListener;
    private OnCancelListener onCancelListener;

    private StorageChooser(Builder builder) {
        activity = builder.activity;
        extensions = builder.extensions;
    }

    public void show() {
        browse(Environment.getExternalStorageDirectory(), Environment.getExternalStorageDirectory());
    }

    private void browse(File root, File dir) {
        File[] found = dir.listFiles(f -> f.isDirectory() || extensions == null
                || extensions.contains(f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)));
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files);
        boolean up = !dir.equals(root);
        String[] names = new String[files.length + (up ? 1 : 0)];
        if (up) names[0] = "..";
        for (int i = 0; i < files.length; i++) {
            names[i + (up ? 1 : 0)] = files[i].getName() + (files[i].isDirectory() ? "/" : "");
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(dir.getPath())
                .setItems(names, (d, which) -> {
                    File f = up && which == 0 ? dir.getParentFile() : files[which - (up ? 1 : 0)];
                    if (f.isDirectory()) browse(root, f);
                    else if (onSelectListener != null) onSelectListener.onSelect(f.getAbsolutePath());
                })
                .setOnCancelListener(d -> {
                    if (onCancelListener != null) onCancelListener.onCancel();
                })
                .show();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /** One file is picked at a time here, so this listener is never called. */
    public void setOnMultipleSelectListener(OnMultipleSelectListener listener) {}

    public void setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(String path);
    }

    public interface OnMultipleSelectListener {
        void onDone(ArrayList<String> selectedFilePaths);
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public static class Builder {
        private Activity activity;
        private ArrayList<String> extensions;

        public Builder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Ignored: the dialog is shown straight from the activity, and the memory bar and custom
         * path options below have no effect either.
         */
        public Builder withFragmentManager(FragmentManager fragmentManager) {
            return this;
        }

        public Builder withMemoryBar(boolean memoryBar) {
            return this;
        }

        public Builder allowCustomPath(boolean allowCustomPath) {
            return this;
        }

        /**
         * The type is ignored, so even the library's directory chooser type still picks a file
         * here.
         */
        public Builder setType(String type) {
            return this;
        }

        public Builder customFilter(ArrayList<String> extensions) {
            this.extensions = extensions;
            return this;
        }

        public StorageChooser build() {
            return new StorageChooser(this);
        }
    }
}
