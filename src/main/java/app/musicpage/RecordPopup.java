/*
 * Builds the bottom popup of actions for one saved record. It inflates its layout once, keeps its
 * views, and gives each action button its own listener, all sharing this popup. Those listeners
 * read record, file and activity from here when clicked. That means the caller must set record,
 * and file for saving, before showing the popup.
 */
package app.musicpage;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.log2.MainClickListener2;
import app.log2.SecondaryClickListener;

import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.smaato.sdk.R;

import java.io.File;

public final class RecordPopup extends PopupWindow {
    public final View root;
    public final Activity activity;
    public final TextView titleView;
    public final TextView nameView;
    public final View editButton;
    public final View deleteButton;
    public final View shareButton;
    public final View saveButton;
    public final View closeButton;


    /**
     * The record the actions act on; delete and save read it at click time, and save dereferences
     * it.
     */
    public Record record;
    /**
     * Consulted only by the save action when the user has VIP status; it must exist on disk for
     * that save to proceed.
     */
    public File file;

    public static final int DEFAULT_MODE = 0;

    public RecordPopup(FragmentActivity activity) {
        // Lets the popup window extend beyond the screen bounds.
        setClippingEnabled(false);
        root = LayoutInflater.from(activity).inflate(R.layout.popup_record, null);
        this.activity = activity;
        titleView = root.findViewById(R.id.title_view);
        nameView = root.findViewById(R.id.name_view);
        editButton = root.findViewById(R.id.edit_button);
        deleteButton = root.findViewById(R.id.delete_button);
        shareButton = root.findViewById(R.id.share_button);
        saveButton = root.findViewById(R.id.save_button);
        closeButton = root.findViewById(R.id.btnClose);
        // Only the four action buttons get the touch-scale effect; the close button does not.
        editButton.setOnTouchListener(new TouchScaleListener());
        deleteButton.setOnTouchListener(new TouchScaleListener());
        shareButton.setOnTouchListener(new TouchScaleListener());
        saveButton.setOnTouchListener(new TouchScaleListener());
        // The close and edit buttons use listeners built with this popup and a kind number; their
        // actions live in those listener classes.
        closeButton.setOnClickListener(new SecondaryClickListener(this, 3));
        editButton.setOnClickListener(new MainClickListener2(this, 2));
        deleteButton.setOnClickListener(new DeleteRecordClickListener(this, activity));
        shareButton.setOnClickListener(new ShareClickListener(this, activity));
        saveButton.setOnClickListener(new SaveRecordClickListener(this, activity));
        setOutsideTouchable(true);
        // Touches on the root outside the panel are handled by PopupOutsideTouchListener, which
        // dismisses the popup on release above the panel.
        root.setOnTouchListener(new PopupOutsideTouchListener(this));
        setContentView(root);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with setOutsideTouchable lets a touch outside the window or the back
        // key dismiss the popup.
        setFocusable(true);
        // A solid color drawable backs the whole window behind the panel.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setAnimationStyle(R.style.PopupAnimation);
    }
}
