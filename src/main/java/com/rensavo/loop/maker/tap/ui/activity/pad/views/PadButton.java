/*
 * Renders one pad of a loop grid and drives its visuals alongside a LoopPlayer. Callers use
 * startWait, startPlay and stopPlay, which queue messages to a Handler; the handler flips isWait
 * and isPlaying and starts or cancels animations. Pads in rows 2 and 8 (zero-based index / 4) show
 * a progress bar fed by update messages and play once, while the others show four rings animated
 * in a chain of AnimatorSets and loop. The counter current tags each animation chain, so callbacks
 * from a superseded chain do nothing. Ring, bar and text sizes are recomputed from the smaller
 * side on each measure, and several setters accept only their first value.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad.views;

import app.audio.LoopPlayer;

import app.callback.InitRunnable;

import app.callbacks3.ThemeUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.OooO0OO_2;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.AnimatorStartTask;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.ScreenUtils;

public class PadButton extends RelativeLayout {
    /**
     * Message codes for updateUi: update refreshes progress, ready enters waiting, start begins
     * playing, stop returns to idle.
     */
    private static final int update = 1;
    private static final int ready = 2;
    private static final int start = 3;
    private static final int stop = 4;
    /**
     * True from a handled start message until the next ready or stop message; setPlaying can also
     * write it.
     */
    public boolean isPlaying;
    /**
     * Set by the update handler: true once the player reports progress of 100 or more, false while
     * below.
     */
    public boolean hasFinish;
    private TextView name;
    /**
     * Four ring steps of one cycle, rebuilt on every start of a ring pad; each lasts duration/16
     * ms.
     */
    public AnimatorSet animator1;
    public AnimatorSet animator2;
    AnimatorSet animator3;
    AnimatorSet animator4;
    private ImageView circle1;
    private ImageView circle2;
    private ImageView circle3;
    private ImageView circle4;
    private ImageView normalCircle;
    private ImageView background;
    private TextView normalText;
    private Context context;
    private String color;
    private String padName;
    private int width;
    private int height;
    /**
     * Generation counter raised by each startAnimator call that passes the duration check;
     * callbacks capture the value and act only while it is unchanged.
     */
    public int current;
    /**
     * Length in ms, set once through setDuration; while it is 0, startAnimator does nothing.
     */
    private int duration;
    public Action0 canPlayListener;
    private Action0 finishListener;

    private View loopLayout;
    private View noLoopLayout;
    private View normal;
    private SeekBar seekBar;
    /**
     * Thread started for line pads; it is interrupted on restart, reset or destroy.
     */
    private Thread thread;
    private LoopPlayer processThread;
    private View circles;
    /**
     * Pad index plus one, so -1 means unset; the code passes position - 1 to the player and to the
     * row checks.
     */
    private int position = -1;
    private boolean isWait;
    private ObjectAnimator waitAnimator;
    /**
     * Bound to the looper of the thread that builds the view, so every visual change requested by
     * startWait, startPlay and stopPlay, and every progress update, runs there after the sending
     * call has returned.
     */
    private Handler updateUi = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case update:
                    // Progress is read for the zero-based pad index, and 100 or more counts as
                    // finished; for example, 40 moves the bar to 40 of its max 100 and keeps the
                    // idle line hidden.
                    int progress = processThread.getProgress(position - 1);
                    if (progress < 100) {
                        seekBar.setProgress(progress);
                        seekBar.setVisibility(VISIBLE);
                        normal.setVisibility(GONE);
                        hasFinish = false;
                    } else {
                        // stopPlay only queues a stop message, so hasFinish and finishListener
                        // take effect before the visuals reset.
                        stopPlay();
                        hasFinish = true;
                        if (finishListener != null) {
                            finishListener.call();
                        }
                    }
                    break;
                case ready:
                    // startAnimator(true) raises current before the resets run, so ring callbacks
                    // from an earlier chain see a stale generation and stop.
                    isWait = true;
                    isPlaying = false;
                    startAnimator(true);
                    resetCircle();
                    resetLine();
                    break;
                case start:
                    isWait = false;
                    isPlaying = true;
                    // The waiting pulse is cancelled with its listener removed, so it does not
                    // restart itself.
                    pauseAnimator(waitAnimator);
                    background.setAlpha(1f);
                    name.setVisibility(VISIBLE);
                    normalText.setVisibility(GONE);
                    startAnimator(false);
                    break;
                case stop:
                    isWait = false;
                    isPlaying = false;
                    pauseAnimator(waitAnimator);
                    name.setVisibility(GONE);
                    normalText.setVisibility(VISIBLE);
                    // current is not raised here; pending Animator3Starter and Animator4Starter
                    // tasks still stop because isPlaying is now false.
                    resetCircle();
                    resetLine();
                    break;
            }
            return false;
        }
    });

    public PadButton(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public PadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public PadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public PadButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init(context);
    }

    // Entry points for the runnables created in startAnimator.
    public static void runProgressPump(PadButton button) {
        button.pumpProgress();
    }

    /**
     * This path checks isPlaying but not current, unlike Animator4Starter.
     */
    public static void runAnimator4IfPlaying(PadButton button) {
        button.startAnimator4IfPlaying();
    }

    /**
     * Zero-pads one-digit values: 7 gives "07", while 12 gives "12".
     */
    private String getNumber(int index) {
        if (index < 10) {
            return "0" + index;
        } else {
            return String.valueOf(index);
        }
    }

    private void init(Context context) {
        // The layout is inflated detached and then added, so the later findViewById calls on this
        // view also search it.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.item_pad_button, this, false);
        addView(rootView);
        background = rootView.findViewById(R.id.background);
        circle1 = rootView.findViewById(R.id.circle1);
        circle2 = rootView.findViewById(R.id.circle2);
        circle3 = rootView.findViewById(R.id.circle3);
        circle4 = rootView.findViewById(R.id.circle4);
        circles = rootView.findViewById(R.id.circles);
        name = rootView.findViewById(R.id.name);
        normalText = rootView.findViewById(R.id.normalText);
        normalCircle = rootView.findViewById(R.id.normalCircle);
        loopLayout = findViewById(R.id.loopLayout);
        noLoopLayout = findViewById(R.id.noLoopLayout);
        normal = findViewById(R.id.normal);
        seekBar = findViewById(R.id.seekBar);
        // A max of 100 matches the progress scale that the update handler compares against.
        seekBar.setMax(100);
        Song song = new Song();
        song.setSongId(Long.valueOf(111));
    }


    /**
     * Posts an update message every 10 ms until the thread is interrupted; an interrupt that
     * arrives outside sleep still ends the loop, because the next sleep throws at once while the
     * interrupt flag is set.
     */
    private void pumpProgress() {
        while (true) {
            updateUi.sendEmptyMessage(update);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private void startAnimator4IfPlaying() {
        if (isPlaying) {
            animator4.start();
        }
    }

    /**
     * Listeners are removed before cancel because cancel also delivers onAnimationEnd, which would
     * otherwise restart the pulse or post the next ring step. Null animators are skipped, so this
     * works before the first play.
     */
    private void pauseAnimator(Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    private void resetCircle() {
        if (position == -1) {
            return;
        }
        // Rows 2 and 8 of the zero-based index (indices 8 to 11 and 32 to 35) are line pads and
        // have no rings to reset.
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
            return;
        }
        if (circle1 == null || circle2 == null || circle3 == null || circle4 == null || circles == null || normalCircle == null) {
            return;
        }
        // Restores the idle look: a dim background, the static circle, and only the largest ring,
        // circle1, visible.
        background.setAlpha(0.24f);
        normalCircle.setVisibility(VISIBLE);
        circles.setVisibility(GONE);
        circle1.setAlpha(1f);
        circle2.setAlpha(0f);
        circle3.setAlpha(0f);
        circle4.setAlpha(0f);
        pauseAnimator(animator1);
        pauseAnimator(animator2);
        pauseAnimator(animator3);
        pauseAnimator(animator4);
    }

    private void resetLine() {
        if (position == -1) {
            return;
        }
        // Only line pads continue past this check; ring pads return.
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
         } else {
            return;
        }
        if (normal == null || seekBar == null) {
            return;
        }
        background.setAlpha(0.24f);
        normal.setVisibility(VISIBLE);
        seekBar.setVisibility(GONE);
        // The thread is interrupted, not joined, so it may still be finishing when the field is
        // cleared.
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        thread = null;
    }

    private void startAnimator(boolean isWait) {
        // Without a duration, no animation or thread starts and current is not advanced.
        if (duration == 0) {
            return;
        }
        // next is this call's generation; every listener and posted task below compares against
        // it.
        int next = current + 1;
        current = next;
        if (isWait) {
            // Waiting pulse: background alpha goes 0.24 to 1 and back over 1000 ms, and it
            // restarts at each end until a newer call changes current or a start or stop message
            // cancels it.
            waitAnimator = ObjectAnimator.ofFloat(background, "alpha", 0.24f, 1f, 0.24f);
            waitAnimator.setDuration(1000);
            waitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (waitAnimator != null && next == current) {
                        waitAnimator.start();
                    }
                }
            });
            waitAnimator.start();
            return;
        }
        // The ring and line branches need a position, while the waiting pulse above does not.
        if (position == -1) {
            return;
        }
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
        } else {
            circles.setVisibility(VISIBLE);
            normalCircle.setVisibility(GONE);
            // Only the smallest ring, circle4, is shown at first. Each set fades the previous ring
            // from 0.5 and flashes the next larger ring from 1 to 0, so the pulse travels outward
            // from circle4 to circle1, and animator4 flashes circle4 alone.
            circle4.setAlpha(1f);
            circle1.setAlpha(0f);
            ObjectAnimator dismiss4 = ObjectAnimator.ofFloat(circle4, "alpha", 0.5f, 0f);
            ObjectAnimator show3 = ObjectAnimator.ofFloat(circle3, "alpha", 1f, 0f);
            ObjectAnimator dismiss3 = ObjectAnimator.ofFloat(circle3, "alpha", 0.5f, 0f);
            ObjectAnimator show2 = ObjectAnimator.ofFloat(circle2, "alpha", 1f, 0f);
            ObjectAnimator dismiss2 = ObjectAnimator.ofFloat(circle2, "alpha", 0.5f, 0f);
            ObjectAnimator show1 = ObjectAnimator.ofFloat(circle1, "alpha", 1f, 0f);
            ObjectAnimator showLast = ObjectAnimator.ofFloat(circle4, "alpha", 1f, 0f);
            animator1 = new AnimatorSet();
            animator1.playTogether(dismiss4, show3);
            animator2 = new AnimatorSet();
            animator2.playTogether(dismiss3, show2);
            animator3 = new AnimatorSet();
            animator3.playTogether(dismiss2, show1);
            animator4 = new AnimatorSet();
            animator4.playTogether(showLast);
            // Integer division: a 2000 ms duration gives 125 ms sets, and each end listener posts
            // its follow-up after another 125 ms, so a step spans duration/8. Durations under 16
            // give 0 ms.
            animator1.setDuration(duration / 16);
            animator2.setDuration(duration / 16);
            animator3.setDuration(duration / 16);
            animator4.setDuration(duration / 16);
            animator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    circle3.setAlpha(0.5f);
                    circle2.setAlpha(1f);
                    // canPlayListener fires at the end of every step, here and in the other three
                    // end listeners.
                    if (canPlayListener != null) {
                        canPlayListener.call();
                    }
 
                    App.postDelayed(new InitRunnable(PadButton.this, next, 1), duration / 16);
                }
            });
            // The named listener classes carry the generation into Animator3Starter and
            // Animator4Starter.
            animator2.addListener(new Animator2EndListener(next));
            animator3.addListener(new Animator3EndListener(next));
            animator4.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    circle4.setAlpha(0.5f);
                    circle3.setAlpha(1f);
                    if (canPlayListener != null) {
                        canPlayListener.call();
                    }
                    App.postDelayed(new AnimatorStartTask(PadButton.this, next, 1), duration / 16);
                }
            });
            // No set is started directly; only OooO0OO_2 is posted, after duration/16.
            App.postDelayed(new OooO0OO_2(this, 2), duration / 16);
            return;
        }
        // Line pads: show the bar, interrupt any running thread, and start a fresh one.
        seekBar.setVisibility(VISIBLE);
        normal.setVisibility(GONE);
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        thread =new Thread(new androidx.core.widget.OooO0O0_2(this,3));
        thread.start();
    }

    // Ends animator2; Animator3Starter reaches the button through this listener.
    final class Animator2EndListener extends AnimatorListenerAdapter {
        /**
         * Exposes the outer view to Animator3Starter, which sits outside this class.
         */
        final PadButton padButton = PadButton.this;
        final int index;

        Animator2EndListener(int index) {
            this.index = index;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Hands the pulse from circle2 to circle1 before animator3 fades them.
            circle2.setAlpha(0.5f);
            circle1.setAlpha(1f);
            if (canPlayListener != null) {
                canPlayListener.call();
            }
            App.postDelayed(new Animator3Starter(this, index), duration / 16);
        }
    }

    // Ends animator3; Animator4Starter reaches the button through this listener.
    final class Animator3EndListener extends AnimatorListenerAdapter {
        final PadButton padButton = PadButton.this;
        final int index;

        Animator3EndListener(int index) {
            this.index = index;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only circle4 is set, because circle1 ended at 0 in animator3, so the pulse wraps
            // back to the smallest ring.
            circle4.setAlpha(1f);
            if (canPlayListener != null) {
                canPlayListener.call();
            }
            App.postDelayed(new Animator4Starter(this, index), duration / 16);
        }
    }

    /**
     * Returns the zero-based index given to setPosition, or -2 while unset.
     */
    public int getPosition() {
        return position - 1;
    }

    public void initCircle() {
        if (position == -1) {
            return;
        }
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
        } else {
            // Width and height come from onMeasure or from setWidth and setHeight; until then they
            // are 0 and sizing is skipped.
            if (height <= 0 || width <= 0) {
                return;
            }
            if (circle1 == null || circle2 == null || circle3 == null || circle4 == null) {
                return;
            }
            // Both sides become the smaller one: 400 wide by 300 high gives 300 by 300, so the
            // rings are 150, 112, 75 and 37 px and the static circle is 150 px.
            width = Math.min(height, width);
            height = Math.min(height, width);
            // Unqualified LayoutParams resolves to RelativeLayout.LayoutParams here, so the rings
            // must sit in a RelativeLayout.
            LayoutParams params = (LayoutParams) circle1.getLayoutParams();
            params.width = width / 2;
            params.height = height / 2;
            circle1.setLayoutParams(params);
            params = (LayoutParams) circle2.getLayoutParams();
            params.width = width * 3 / 8;
            params.height = height * 3 / 8;
            circle2.setLayoutParams(params);
            params = (LayoutParams) circle3.getLayoutParams();
            params.width = width / 4;
            params.height = height / 4;
            circle3.setLayoutParams(params);
            params = (LayoutParams) circle4.getLayoutParams();
            params.width = width / 8;
            params.height = height / 8;
            circle4.setLayoutParams(params);
            params = (LayoutParams) normalCircle.getLayoutParams();
            params.width = width / 2;
            params.height = height / 2;
            normalCircle.setLayoutParams(params);
        }
    }

    public void initLine() {
        if (position == -1) {
            return;
        }
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
        } else {
            return;
        }
        if (height <= 0 || width <= 0) {
            return;
        }
        if (seekBar == null || normal == null || loopLayout == null || noLoopLayout == null) {
            return;
        }
        width = Math.min(height, width);
        height = Math.min(height, width);
        // noLoopLayout must sit in a LinearLayout for this cast; it takes half the side in both
        // directions, while the bar and idle line take half the side in width only.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) noLoopLayout.getLayoutParams();
        params.width = width / 2;
        params.height = height / 2;
        noLoopLayout.setLayoutParams(params);
        LayoutParams lineParams = (LayoutParams) normal.getLayoutParams();
        lineParams.width = width / 2;
        normal.setLayoutParams(lineParams);
        lineParams = (LayoutParams) seekBar.getLayoutParams();
        lineParams.width = width / 2;
        seekBar.setLayoutParams(lineParams);
    }

    public void initText() {
        if (position == -1) {
            return;
        }
        if (height <= 0 || width <= 0) {
            return;
        }
        if (normalText == null || name == null) {
            return;
        }
        if (context == null) {
            return;
        }
        width = Math.min(height, width);
        height = Math.min(height, width);
        // Scales 16 by the side relative to 88 dp: a side of 88 dp gives 16 and twice that gives
        // 32. The int cast truncates, and TextView reads the value as sp.
        int textSize = (int) (width * 16f / ScreenUtils.dp2px(context, 88));
        name.setTextSize(textSize);
        normalText.setTextSize(textSize);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isWait() {
        return isWait;
    }

    /**
     * Cancels all animations without their end callbacks, interrupts the thread and drops every
     * queued handler message, so no update or stop message is handled after teardown.
     */
    public void onDestroy() {
        if (animator1 != null) {
            pauseAnimator(animator1);
        }
        if (animator2 != null) {
            pauseAnimator(animator2);
        }
        if (animator3 != null) {
            pauseAnimator(animator3);
        }
        if (animator4 != null) {
            pauseAnimator(animator4);
        }
        if (waitAnimator != null) {
            pauseAnimator(waitAnimator);
        }
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        if (updateUi != null) {
            updateUi.removeCallbacksAndMessages(null);
        }
        thread = null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // The offered sizes are stored before the init calls so that sizing uses the latest spec;
        // height is assigned inline.
        int heightSpecSize = height = MeasureSpec.getSize(heightMeasureSpec);
        width = widthSpecSize;
        initCircle();
        initLine();
        initText();
        // An AT_MOST side falls back to 300 px, replacing what super measured; EXACTLY and
        // UNSPECIFIED keep super's result.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(300, 300);
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(300, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSpecSize, 300);
        }
    }

    public void setCanPlayListener(Action0 canPlayListener) {
        this.canPlayListener = canPlayListener;
    }

    public void setColor(String color) {
        // Set once: a non-empty color makes later calls no-ops, and padName, duration,
        // finishListener and position follow the same rule.
        if (!TextUtils.isEmpty(this.color)) {
            return;
        }
        this.color = color;
        background.setBackground(ThemeUtils.getThemeDrawable(context, color));
        normalCircle.setImageDrawable(ThemeUtils.getThemeIcon(context, color));
        normalText.setTextColor(ThemeUtils.getThemeColor(color));
        normal.setBackground(ThemeUtils.getThemeBackground(context, color));
    }

    public void setDuration(int duration) {
        // Accepted only while 0, so a later non-zero value is ignored, while passing 0 leaves the
        // field open.
        if(this.duration!=0){
            return;
        }
        this.duration = duration;
    }

    public void setFinishListener(Action0 finishListener) {
        if (this.finishListener != null) {
            return;
        }
        this.finishListener = finishListener;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPadName(String padName) {
        if (!TextUtils.isEmpty(this.padName)) {
            return;
        }
        this.padName = padName;
        name.setText(padName);
        normalText.setText(this.padName);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPosition(int position) {
        if (this.position != -1) {
            return;
        }
        // Stores index + 1: index 9 becomes 10, its row 9 / 4 is 2, so pad 9 gets the line layout
        // and plays once.
        this.position = position + 1;
        name.setVisibility(GONE);
        normalText.setVisibility(VISIBLE);
        if ((position / 4) == 2 || (position / 4) == 8) {
            loopLayout.setVisibility(GONE);
            noLoopLayout.setVisibility(VISIBLE);
        } else {
            loopLayout.setVisibility(VISIBLE);
            noLoopLayout.setVisibility(GONE);
        }
        // Sizing and resetting run now in case the view was already measured; each call skips the
        // style that does not apply.
        initCircle();
        resetCircle();
        initLine();
        resetLine();
        initText();
    }

    public void setProcessThread(LoopPlayer processThread) {
        this.processThread = processThread;
    }

    public void setWait(boolean wait) {
        isWait = wait;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void startPlay() {
        // The visual change is queued while the track load runs at once; setPosition and
        // setProcessThread must come first, or the player gets index -2 or the call throws on
        // null.
        updateUi.sendEmptyMessage(start);
        processThread.loadTrack(position - 1);
        // The loop flag is false only for rows 2 and 8.
        processThread.setLoop(position - 1, ((position - 1) / 4) != 8 && ((position - 1) / 4) != 2);
    }

    public void startWait() {
        updateUi.sendEmptyMessage(ready);
    }

    public void stopPlay() {
        // Does nothing while idle; the flags are cleared later, when the stop message is handled.
        if (isWait || isPlaying) {
            updateUi.sendEmptyMessage(stop);
            processThread.clearTrack(position - 1);
        }
    }
}
