/*
 * First-run intro with three swipeable slides, a row of page dots, and Skip and Next buttons.
 * onCreate checks IntroPrefs first. If the intro has been seen before, it goes straight to
 * finishIntro, which starts the splash screen and closes this one. Otherwise it asks for storage
 * write permission, draws the dots for page 0, and wires up the pager adapter, the page change
 * listener and both button listeners. The layouts, dots and viewPager fields are shared by the
 * adapter and the package-visible helpers addBottomDots, getPageOffset and finishIntro.
 */
package com.mirerel.whatsapptools.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mirerel.whatsapptools.IntroPrefs;
import com.mirerel.whatsapptools.R;

public class StepActivity extends AppCompatActivity {
    Button btnNext;
    Button btnSkip;
    private TextView[] dots;
    /**
     * Slide layout resource IDs. The array's length sets both the number of pages and the number
     * of dots.
     */
    int[] layouts;
    private IntroPrefs prefManager;
    /**
     * Created when the fields are initialised, before onCreate runs, and registered on the pager
     * in onCreate.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new StepPageChangeListener(this);
    ViewPager viewPager;
    private IntroPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;


    /**
     * Cancel has no listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", null).create().show();
    }

    /**
     * Pager adapter that inflates one slide per position from layouts and removes its view when
     * the pager drops that page.
     */
    public class IntroPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        public IntroPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is looked up on every call and stored in the field.
            this.inflater = (LayoutInflater) StepActivity.this.getSystemService("layout_inflater");
            View view = this.inflater.inflate(StepActivity.this.layouts[position], container, false);
            // The adapter adds the view to the container itself and returns the view as the page
            // key.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return StepActivity.this.layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The key returned by instantiateItem is the view itself, so matching is by identity.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // This undoes the addView done in instantiateItem.
            container.removeView((View) object);
        }
    }

    /**
     * Redraws every dot for the given page. All dots get the inactive color at index currentPage,
     * then the current dot gets the active color at that index. For example, on page 1 of 3, all
     * three dots get inactive color 1 and dot 1 then gets active color 1. Both color arrays need
     * at least as many entries as there are pages.
     */
    final void addBottomDots(int currentPage) {
        this.dots = new TextView[this.layouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        // Old dots are removed first; otherwise each page change would add another row of dots.
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.dots.length; i++) {
            this.dots[i] = new TextView(this);
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            this.dots[i].setTextColor(colorsInactive[currentPage]);
            this.dotsLayout.addView(this.dots[i]);
        }
        // Skips the highlight when layouts is empty, since dots[currentPage] would not exist.
        if (this.dots.length > 0) {
            this.dots[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    /**
     * Adds offset to the current page index, so page 1 with offset 1 gives 2. The result can be
     * past the last page.
     */
    final int getPageOffset(int offset) {
        return this.viewPager.getCurrentItem() + offset;
    }

    /**
     * Clears the first-launch flag before leaving, so later launches skip the intro.
     */
    final void finishIntro() {
        this.prefManager.setFirstTimeLaunch(false);
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    /**
     * Makes the status bar transparent from API 21, so slides can draw behind it together with the
     * layout flags set in onCreate.
     */
    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            // Without this flag setStatusBarColor has no effect.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Returns true only when write access to external storage is granted.
     */
    private boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 200 is the code onRequestPermissionsResult checks for.
     */
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 200);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefManager = new IntroPrefs(this);
        // Returning users leave here, before any layout is set.
        if (!this.prefManager.isFirstTimeLaunch()) {
            finishIntro();
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content extends under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_step);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        this.btnSkip = (Button) findViewById(R.id.btn_skip);
        this.btnNext = (Button) findViewById(R.id.btn_next);
        // The intro is set up the same way whatever the answer to this request turns out to be.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }
        // layouts must be filled before addBottomDots runs, because that method sizes the dot
        // array from it.
        this.layouts = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3};
        addBottomDots(0);
        setTransparentStatusBar();
        this.myViewPagerAdapter = new IntroPagerAdapter();
        this.viewPager.setAdapter(this.myViewPagerAdapter);
        this.viewPager.addOnPageChangeListener(this.viewPagerPageChangeListener);
        this.btnSkip.setOnClickListener(new StepFinishListener(this));
        this.btnNext.setOnClickListener(new StepNextListener(this));
    }

    /**
     * Only request 200 with a non-empty result is handled; the array is empty when the request is
     * interrupted. Only the first entry is read, matching the single permission asked for.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Granted, Now you can access this app.", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this, "Permission Denied, You cannot use this app.", Toast.LENGTH_LONG).show();
            // The explanation dialog shows only on API 23 or later, and only when the system
            // reports a rationale is due, that is, after a denial without "don't ask again".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                showMessageOKCancel("You need to allow access to both the permissions", new StoragePermissionListener(this));
            }
        }
    }
}
