/*
 * Modal progress dialog with an animated image and an optional message over a translucent window.
 * The constructor builds the whole dialog from R.layout.process_dialog. Then show starts the frame
 * animation and displays it, setMessage reveals the text line, and dismiss stops the animation
 * before closing. The context must be an Activity, because its layout inflater is used.
 */
package com.bramerel.collage.maker.progress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrolix.funnyjoke.R;

public class LoadingDialog
{

    private ImageView progressImage;
    private Dialog dialog;

    private TextView messageView;
    private Context context;
    private AnimationDrawable animation;


    public LoadingDialog(Context context)
    {
        this.context = context;
        setupDialog();
    }

    @SuppressLint({"InflateParams"})
    private void setupDialog()
    {
        // Feature and layout calls come before setContentView, because requestWindowFeature fails
        // once content is set.
        this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The cast throws ClassCastException for a context that is not an Activity, such as the
        // application context.
        LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
        dialog.setContentView(inflater.inflate(R.layout.process_dialog, null));
        // Back presses and outside taps cannot close the dialog, so only dismiss does.
        dialog.setCancelable(false);
        this.progressImage = (ImageView) dialog.findViewById(R.id.imageview_progress);
        this.messageView = (TextView) dialog.findViewById(R.id.textview_text);
        // The image's drawable in the layout must be an AnimationDrawable, or this cast throws.
        this.animation = (AnimationDrawable) this.progressImage.getDrawable();
        // The callback lets the animation invalidate the image on each frame, and setVisible with
        // restart true resets it to the first frame.
        this.animation.setCallback(this.progressImage);
        this.animation.setVisible(true, true);
    }

    public void show()
    {
        // Returns early while the dialog is already showing, so a second call does not restart the
        // animation.
        if ((this.animation != null) && (!this.dialog.isShowing()))
        {
            this.animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message)
    {
        if (this.messageView != null)
        {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
    }

    public void dismiss()
    {
        if (this.animation != null)
        {
            this.animation.stop();
        }
        dialog.dismiss();
    }
}
