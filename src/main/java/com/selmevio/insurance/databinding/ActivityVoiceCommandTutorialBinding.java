/*
 * Binds the activity_voice_command_tutorial layout, a LinearLayout root holding one RecyclerView,
 * and builds the binding either by inflating that layout or from an existing view tree.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

public final class ActivityVoiceCommandTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVoiceCommands;

  private ActivityVoiceCommandTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVoiceCommands) {
    this.rootView = rootView;
    this.rvVoiceCommands = rvVoiceCommands;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceCommandTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCommandTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root,
    // while addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_voice_command_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCommandTutorialBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean rvVoiceCommands was not found among the
    // descendants of rootView, and id already holds its id for the message.
    missingId: {
      id = R.ViewIds.rvVoiceCommands;
      RecyclerView rvVoiceCommands = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceCommands == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVoiceCommandTutorialBinding((LinearLayout) rootView, rvVoiceCommands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
