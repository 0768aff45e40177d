/*
 * Binds a fixed list of tutorial entries to RecyclerView rows through view binding. Each row's
 * binding is created once in onCreateViewHolder, kept in the ViewHolder, and refilled with the
 * title and description of whichever entry its position names on each bind.
 */
package com.selmevio.insurance.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.databinding.RowVoiceCommandTutorialBinding;

import java.util.List;

/**
 * Rows of the voice-command tutorial: what to ask for, and what to say.
 */
public class VoiceCommandTutorialAdapter extends RecyclerView.Adapter<VoiceCommandTutorialAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The caller's list is kept as given, so later changes to it appear only once the adapter is
     * notified.
     */
    private final List<VoiceCommandTutorialEntity> commands;

    public VoiceCommandTutorialAdapter(Context context, List<VoiceCommandTutorialEntity> commands) {
        this.inflater = LayoutInflater.from(context);
        this.commands = commands;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView adds it to the parent itself.
        return new ViewHolder(RowVoiceCommandTutorialBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.txtTitle.setText(commands.get(position).getTitle());
        holder.binding.txtDesc.setText(commands.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowVoiceCommandTutorialBinding binding;

        ViewHolder(RowVoiceCommandTutorialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
