/*
 * Applies a group checkbox click to the whole voice-note group. The group flag and each child's
 * flag in NavigationActivity.voiceNoteGroups are set to the checkbox's new state, and then every
 * child row of that group is rebound so its checkbox matches.
 */
package com.mirerel.whatsapptools.media.microphone;

import android.view.View;
import android.widget.CheckBox;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.ui.VoiceNotesFragment;

class HeaderCheckListener implements View.OnClickListener {
    final HeaderViewHolder holder;

    HeaderCheckListener(HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int groupPos;
        if (((CheckBox) view).isChecked()) {
            groupPos = holder.getParentAdapterPosition();
            NavigationActivity.voiceNoteGroups.get(groupPos).selected = true;
            // Overwrites every child, so four files with one selected end with all four selected.
            for (int childPos = 0; childPos < NavigationActivity.voiceNoteGroups.get(groupPos).children.size(); childPos++) {
                    NavigationActivity.voiceNoteGroups.get(groupPos).children.get(childPos).selected = true;
            }
        } else {
            groupPos = holder.getParentAdapterPosition();
            NavigationActivity.voiceNoteGroups.get(groupPos).selected = false;
            for (int childPos = 0; childPos < NavigationActivity.voiceNoteGroups.get(groupPos).children.size(); childPos++) {
                    NavigationActivity.voiceNoteGroups.get(groupPos).children.get(childPos).selected = false;
            }
        }
        // The range starts at child 0 and spans the group's size, so each child row is refreshed;
        // the header already shows the clicked state.
        VoiceNotesFragment.adapter.notifyChildRangeChanged(groupPos, 0, NavigationActivity.voiceNoteGroups.get(groupPos).children.size());
    }
}
