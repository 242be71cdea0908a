/*
 * Bottom navigation listener for the results screen that swaps the fragment in fragment_container
 * by tab index. Each selection creates a new fragment and commits a replace through the activity's
 * fragmentTransaction field. Unselect and reselect do nothing, so tapping the current tab keeps
 * its fragment as it is.
 */
package com.mirerel.whatsapptools.Activity;

import android.support.v4.app.Fragment;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.mirerel.whatsapptools.R;
import com.mirerel.whatsapptools.ui.AudioFilesFragment;
import com.mirerel.whatsapptools.ui.ImageFilesFragment;
import com.mirerel.whatsapptools.ui.VideoFilesFragment;
import com.mirerel.whatsapptools.ui.VoiceNotesFragment;

class NavigationTabListener implements BottomNavigationBar.OnTabSelectedListener {
    final NavigationActivity this$0;

    NavigationTabListener(NavigationActivity this$0) {
        this.this$0 = this$0;
    }

    public void onTabUnselected(int position) {
    }

    public void onTabSelected(int position) {
        Fragment fragment = null;
        // Tabs 0 to 3 map to images, videos, audio and voice notes. Any other index leaves
        // fragment null, and nothing is replaced.
        switch (position) {
            case 0:
                fragment = new ImageFilesFragment();
                break;
            case 1:
                fragment = new VideoFilesFragment();
                break;
            case 2:
                fragment = new AudioFilesFragment();
                break;
            case 3:
                fragment = new VoiceNotesFragment();
                break;
        }
        if (fragment != null) {
            // A new transaction is begun each time because a committed transaction cannot be
            // committed again.
            this$0.fragmentTransaction = this$0.getSupportFragmentManager().beginTransaction();
            this$0.fragmentTransaction.replace(R.id.fragment_container, fragment);
            this$0.fragmentTransaction.commit();
        }
    }

    public void onTabReselected(int position) {
    }
}
