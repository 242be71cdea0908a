/*
 * RecyclerView adapter that shows each file in a list as either a video player card or an image
 * card, each card with its own download button. Binding picks the card from the .mp4 suffix, gives
 * both buttons a FileClickListener for the row's file, and then hands the file to the player or
 * decodes it into the ImageView. The static copyFile and downloadPath are shared with
 * SaveMediaRunnable, which does the saving. The adapter registers itself as the player callback on
 * every holder it binds.
 */
package com.mirerel.whatsapptools.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.mirerel.whatsapptools.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> implements EasyVideoCallback {
    // Saved media goes to the public Downloads folder
    static String downloadPath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
    /**
     * SaveMediaRunnable reads this as the context for its success and error toasts.
     */
    Activity activity;
    /**
     * The caller's list is kept by reference. Binding reads it by position and getItemCount reads
     * its size, so the two stay in step only if the list changes together with its notifications.
     */
    private ArrayList<File> files;

    /**
     * Each row inflates both cards. Binding makes exactly one of them visible.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        CardView videoCard;
        CardView imageCard;
        Button imageDownloadButton;
        Button videoDownloadButton;
        EasyVideoPlayer player;

        public MediaViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imageViewImageMedia);
            this.videoCard = (CardView) view.findViewById(R.id.cardViewVideoMedia);
            this.imageCard = (CardView) view.findViewById(R.id.cardViewImageMedia);
            this.imageDownloadButton = (Button) view.findViewById(R.id.buttonImageDownload);
            this.videoDownloadButton = (Button) view.findViewById(R.id.buttonVideoDownload);
            this.player = (EasyVideoPlayer) view.findViewById(R.id.player);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public MediaAdapter(ArrayList<File> files, Activity activity) {
        this.files = files;
        this.activity = activity;
    }

    /**
     * Copies src byte for byte into dst. It first creates dst's parent folders and an empty dst if
     * they are missing. An existing dst is written over from the start, because FileOutputStream
     * truncates it when opened.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // Asks for the whole source in one call, starting at offset 0 of dst. For a 2 MB
            // source the count requested is 2,097,152 bytes.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            // Both channels are closed in finally so that a failed copy does not leave them open.
            // The null checks cover a failure while opening either stream.
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params from the row XML apply.
        return new MediaViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_media_row_item, viewGroup, false));
    }

    /**
     * Each call returns a new listener tied to one file, so a button saves the file of the row it
     * was last bound to.
     */
    public View.OnClickListener createDownloadListener(File file) {
        return new FileClickListener(this, file);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        // Both buttons get a listener because either card may end up visible.
        File fileModel = this.files.get(position);
        holder.imageDownloadButton.setOnClickListener(createDownloadListener(fileModel));
        holder.videoDownloadButton.setOnClickListener(createDownloadListener(fileModel));
        holder.player.setCallback(this);
        // Only the .mp4 suffix selects the video card. Any other file, such as photo.jpg, takes
        // the image branch below.
        if (fileModel.getAbsolutePath().endsWith(".mp4")) {
            holder.imageCard.setVisibility(View.GONE);
            holder.videoCard.setVisibility(View.VISIBLE);
            holder.player.setSource(Uri.parse(fileModel.getAbsolutePath()));
            // Returning here keeps the image branch from undoing the visibility just set.
            return;
        }
        // A recycled holder may still show the video card.
        holder.imageCard.setVisibility(View.VISIBLE);
        holder.videoCard.setVisibility(View.GONE);
        // decodeFile reads the whole image at full size on the calling thread. For a file it
        // cannot decode it returns null, which leaves the ImageView empty.
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(fileModel.getAbsolutePath()));
    }

    @Override
    public void onViewRecycled(MediaViewHolder holder) {
        super.onViewRecycled(holder);
        // Runs each time a holder is recycled, before it is rebound to another file.
        holder.player.d();
    }

    @Override
    public void a(EasyVideoPlayer player) {
    }

    @Override
    public void b(EasyVideoPlayer player) {
    }

    @Override
    public void c(EasyVideoPlayer player) {
    }

    @Override
    public void a(EasyVideoPlayer player, Uri source) {
    }

    @Override
    public void b(EasyVideoPlayer player, Uri source) {
    }

    @Override
    public void d(EasyVideoPlayer player) {
    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {
    }

    @Override
    public void e(EasyVideoPlayer player) {
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void a(int position) {
    }
}
