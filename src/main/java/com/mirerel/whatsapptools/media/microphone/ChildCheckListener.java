/*
 * Keeps voice-note selection flags in step when one file's checkbox is clicked. The listener reads
 * its holder's positions at click time and sets that child's flag in the shared
 * NavigationActivity.voiceNoteGroups list. It keeps the group flag true only while every child is
 * selected, and redraws the group row only when that flag changes.
 */
package com.mirerel.whatsapptools.media.microphone;

import android.view.View;
import android.widget.CheckBox;

import com.mirerel.whatsapptools.Activity.NavigationActivity;
import com.mirerel.whatsapptools.ui.VoiceNotesFragment;

class ChildCheckListener implements View.OnClickListener {
    final ChildViewHolder holder;

    ChildCheckListener(ChildViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int groupPos, childPos;
        if (((CheckBox) view).isChecked()) {
            groupPos = holder.getParentAdapterPosition();
            childPos = holder.getChildAdapterPosition();
            NavigationActivity.voiceNoteGroups.get(groupPos).children.get(childPos).selected = true;

            // Three children with two selected: checking the third leaves this true, so the group
            // becomes selected and its header is refreshed.
            boolean allChildSelected = true;
            for (int i = 0; i < NavigationActivity.voiceNoteGroups.get(groupPos).children.size(); i++) {
                if (!NavigationActivity.voiceNoteGroups.get(groupPos).children.get(i).selected) {
                    allChildSelected = false;
                }
            }

            if (!allChildSelected) {
                return;
            }
            NavigationActivity.voiceNoteGroups.get(groupPos).selected = true;
        } else {
            groupPos = holder.getParentAdapterPosition();
            childPos = holder.getChildAdapterPosition();
            NavigationActivity.voiceNoteGroups.get(groupPos).children.get(childPos).selected = false;

            // A false group flag means the header's state did not change, so no refresh is needed.
            if (!NavigationActivity.voiceNoteGroups.get(groupPos).selected) {
                return;
            }
            NavigationActivity.voiceNoteGroups.get(groupPos).selected = false;
        }
        VoiceNotesFragment.adapter.notifyParentChanged(groupPos);
    }
}
