/*
 * Runs one pad tile of a lesson screen: a RelativeLayout that inflates layout_pad_item, sizes its
 * inner views from the measured size, and switches between idle, waiting, loading, tap-prompt and
 * playing looks. Callers call startWait, startLoad, startPlay and stopPlay, which post messages to
 * the updateUi handler; its switch changes visibilities and starts the wait pulse, the loading
 * view or the playing effect. Pads whose zero-based index falls in group 2 or 8 of four (indices
 * 8–11 and 32–35) play once and show a seek bar fed by a 10 ms polling thread; every other pad
 * loops and cycles four fading rings. The counter current tags each animation start, so callbacks
 * holding an older number can be told apart.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views;

import app.audio.LoopPlayer;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.ScreenUtils;

/**
 * Position, color, pad name and duration can each be set only once; later calls are ignored, so a
 * reused pad keeps its first values.
 */
public class PadButton extends RelativeLayout {


    public PadButton(Context context) {
        super(context);
        // Kept for theme lookups, text scaling and loading the tap animation.
        this.context = context;
        init(context);
    }

    public PadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    public PadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private ImageView background;
    private ImageView circle1;
    private ImageView circle2;
    private ImageView circle3;
    private ImageView circle4;
    private TextView name;
    private ImageView normalCircle;
    private TextView normalText;
    private View circles;
    /**
     * Set once by setColor; a non-empty value blocks later calls.
     */
    private String color;
    private int height;
    private int width;
    /**
     * Holds the zero-based index plus one, so index 0 is stored as 1 and -1 still means unset.
     */
    private int position = -1;
    /**
     * Read as milliseconds: each ring step lasts duration / 16, and 0 means unset, so
     * startAnimator does nothing.
     */
    private int duration;
    private int delay;
    /**
     * Generation counter bumped by every startAnimator call that gets past its guards.
     */
    int current;
    /**
     * Only while true does playFourthCircle start the first ring step.
     */
    boolean isPlaying;
    private static final int update = 1;
    private static final int ready = 2;
    private static final int start = 3;
    private static final int stop = 4;
    private static final int wait = 5;
    private static final int tap = 6;
    private SeekBar seekBar;
    private View normal;
    private View loopLayout;
    private View noLoopLayout;
    private View loadingLayout;
    private TextView loadingText;
    private TextView loadingText2;
    private View loadingCircle;
    private LoadingView loadingView;
    private boolean isLoading;
    private Context context;
    private String padName;
    private Action0 onFail;
    private ObjectAnimator waitAnimator;
    /**
     * Set true when a one-shot pad's progress reaches 100, and false while it is below.
     */
    public boolean hasFinish;
    public Action0 canPlayListener;
    /**
     * Kept so the ready, start and stop messages and onDestroy can cancel the blinking hint.
     */
    private Animation tapAnimation;

    private void init(Context context) {
        // Inflated with this as parent so the root's layout attributes resolve, then attached by
        // hand.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_pad_item,
                this, false);
        addView(layout);
        background = layout.findViewById(R.id.background);
        circle1 = layout.findViewById(R.id.circle1);
        circle2 = layout.findViewById(R.id.circle2);
        circle3 = layout.findViewById(R.id.circle3);
        circle4 = layout.findViewById(R.id.circle4);
        circles = layout.findViewById(R.id.circles);
        name = layout.findViewById(R.id.name);
        normalText = layout.findViewById(R.id.normal_text);
        normalCircle = layout.findViewById(R.id.normal_image);
        // These lookups search through this view, which finds them only because addView above
        // already attached the layout.
        loopLayout = findViewById(R.id.loop_layout);
        noLoopLayout = findViewById(R.id.no_loop_layout);
        normal = findViewById(R.id.normal);
        seekBar = findViewById(R.id.progress);
        loadingLayout = findViewById(R.id.loading_layout);
        loadingCircle = findViewById(R.id.loading_circle);
        loadingText = findViewById(R.id.loading_text);
        loadingView = findViewById(R.id.loading);
        loadingText2 = findViewById(R.id.loading_text2);
        // Progress runs 0 to 100, the same scale the update message compares against.
        seekBar.setMax(100);
        loadingLayout.setVisibility(GONE);
    }

    // Entry points for the merged runnables and actions that name this pad.
    public static void runPostedAction(PadButton button) {
        // The first ring step starts only if the pad is still playing when this runs.
        button.playFourthCircle();
    }

    public static void handleCallback(PadButton button) {
        button.postTapHint();
    }

    /**
     * Shows the tap hint and clears the loading flag; it is the loading view's can-click listener.
     */
    private void postTapHint() {
        updateUi.sendEmptyMessage(tap);
        isLoading = false;
    }

    public void invokeFailCallback() {
        if (onFail != null) {
            onFail.call();
        }
    }

    /**
     * Runs on its own thread and asks the handler for a progress refresh about 100 times a second.
     * It ends only on interrupt: an interrupt during sleep throws at once, and one arriving
     * between sleeps makes the next sleep throw.
     */
    private void runProgressLoop() {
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

    /**
     * Rebuilt on every playing start of a looping pad; animator4 is the first step.
     */
    AnimatorSet animator1, animator2, animator3, animator4;

    private void playFourthCircle() {
        if (isPlaying) {
            animator4.start();
        }
    }

    private void pauseAnimation(Animation animation) {
        if (animation != null) {
            animation.cancel();
        }
    }

    /**
     * Listeners are removed before end() because end() fires onAnimationEnd, which would otherwise
     * post the next ring step or restart the wait pulse.
     */
    private void pauseAnimator(Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.end();
        }
    }

    /**
     * Puts a looping pad back to idle: dim background, static icon shown, rings hidden with only
     * circle1 visible, and all four step sets stopped.
     */
    private void resetCircle() {
        if (position == -1) {
            return;
        }
        // (position - 1) / 4 is the group of the zero-based index; groups 2 and 8 are one-shot
        // pads, which resetLine handles instead. Example: index 10 gives 10 / 4 = 2.
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
            return;
        }
        if (circle1 == null || circle2 == null || circle3 == null || circle4 == null || circles == null || normalCircle == null) {
            return;
        }
        background.setAlpha(0.24f);
        loopLayout.setVisibility(VISIBLE);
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

    /**
     * Idle look for one-shot pads: dim background, static bar shown, seek bar hidden and the
     * polling thread stopped.
     */
    private void resetLine() {
        if (position == -1) {
            return;
        }
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
            if (normal == null || seekBar == null) {
                return;
            }
            background.setAlpha(0.24f);
            noLoopLayout.setVisibility(VISIBLE);
            normal.setVisibility(VISIBLE);
            seekBar.setVisibility(GONE);
            if (thread != null && thread.isAlive()) {
                thread.interrupt();
            }
            thread = null;
        }
    }

    /**
     * Type 0 starts the wait pulse, type 2 the loading view, and any other value the playing
     * effect. With no duration or no position it returns before starting anything.
     */
    private void startAnimator(int type) {
        if (duration == 0) {
            return;
        }
        if (position == -1) {
            return;
        }
        // Listeners capture sequence; a later call raises current, so an older run sees a
        // mismatch. Example: this call gets 3 and current becomes 3; the next call makes current
        // 4, so this pulse's end listener sees 3 != 4 and stops repeating.
        int sequence = current + 1;
        current++;
        if (type == 0) {
            // Pulses the background 0.24 to 1 to 0.24 over 1000 ms, repeating through its own end
            // listener rather than a repeat count.
            waitAnimator = ObjectAnimator.ofFloat(background, "alpha", 0.24f, 1f, 0.24f);
            waitAnimator.setDuration(1000);
            waitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (waitAnimator != null && sequence == current) {
                        waitAnimator.start();
                    }
                }
            });
            waitAnimator.start();
        } else if (type == 2) {
            // The loading view reports tap-ready through postTapHint and failure through
            // invokeFailCallback; it runs with the stored duration and delay.
            loadingView.setCanClickListener(this::postTapHint);
            loadingView.setEndListener(this::invokeFailCallback);
            loadingView.start(duration, delay);
        } else {
            if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
                // SeekBar
                seekBar.setVisibility(VISIBLE);
                normal.setVisibility(GONE);
                // Any earlier polling thread is interrupted first, so only one thread posts
                // updates.
                if (thread != null && thread.isAlive()) {
                    thread.interrupt();
                }
                thread = new Thread(this::runProgressLoop);
                thread.start();
                return;
            }
            circles.setVisibility(VISIBLE);
            normalCircle.setVisibility(GONE);

            // Start state: circle4, the smallest ring at an eighth of the side, is fully visible
            // and circle1, the largest, hidden.
            circle4.setAlpha(1f);
            circle1.setAlpha(0f);
            // Each set fades one ring from half alpha while the next larger ring fades from full,
            // and each end listener sets the rings to the values the next set starts from.
            // Example: animator4 fades circle4 from 1 to 0; its end listener sets circle4 to 0.5
            // and circle3 to 1, the start values of animator1.
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(circle4, "alpha", 0.5f, 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(circle3, "alpha", 1, 0);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(circle3, "alpha", 0.5f, 0);
            ObjectAnimator animator4 = ObjectAnimator.ofFloat(circle2, "alpha", 1, 0);
            ObjectAnimator animator5 = ObjectAnimator.ofFloat(circle2, "alpha", 0.5f, 0);
            ObjectAnimator animator6 = ObjectAnimator.ofFloat(circle1, "alpha", 1, 0);
            ObjectAnimator animator7 = ObjectAnimator.ofFloat(circle4, "alpha", 1, 0);
            this.animator1 = new AnimatorSet();
            this.animator1.playTogether(animator1, animator2);
            this.animator2 = new AnimatorSet();
            this.animator2.playTogether(animator3, animator4);
            this.animator3 = new AnimatorSet();
            this.animator3.playTogether(animator5, animator6);
            this.animator4 = new AnimatorSet();
            this.animator4.playTogether(animator7);
            // Integer division: duration 3200 gives 200 ms steps, with a further 200 ms delay
            // before each posted follow-up; durations under 16 give 0.
            this.animator1.setDuration(duration / 16);
            this.animator2.setDuration(duration / 16);
            this.animator3.setDuration(duration / 16);
            this.animator4.setDuration(duration / 16);
            this.animator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    circle3.setAlpha(0.5f);
                    circle2.setAlpha(1f);
                    // Each end listener posts a task carrying this run's sequence after another
                    // duration / 16 ms.
                    App.postDelayed(new AnimatorStartTask(PadButton.this, sequence, 0), duration / 16);
                }
            });
            this.animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    circle2.setAlpha(0.5f);
                    circle1.setAlpha(1f);
                    App.postDelayed(new Animator3StartTask(PadButton.this, sequence), duration / 16);
                }
            });
            this.animator3.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    circle4.setAlpha(1f);

                    // Fires each time animator3 ends, which fades out circle1, the largest ring.
                    if (canPlayListener != null) {
                        canPlayListener.call();
                    }
                    App.postDelayed(new ObjectIndexTask(PadButton.this, sequence, 0), duration / 16);
                }
            });
            this.animator4.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    circle4.setAlpha(0.5f);
                    circle3.setAlpha(1f);
                    App.postDelayed(new Animator1StartTask(PadButton.this, sequence), duration / 16);
                }
            });

            // The first step, animator4, is scheduled one step length after playing starts.
            App.postDelayed(this::playFourthCircle, duration / 16);
        }
    }

    public int getPosition() {
        // Zero-based index; returns -2 while the position is unset.
        return position - 1;
    }

    /**
     * Only for looping pads, once size and position are known. Ring sizes come from the smaller
     * side s: circle1 s/2, circle2 3s/8, circle3 s/4, circle4 s/8. Example: 200 by 160 gives s =
     * 160 and rings of 80, 60, 40 and 20 px.
     */
    public void initCircle() {
        if (position == -1) {
            return;
        }
        if ((position - 1) / 4 == 2 || (position - 1) / 4 == 8) {
            return;
        }
        if (height <= 0 || width <= 0) {
            return;
        }
        if (circle1 == null || circle2 == null || circle3 == null || circle4 == null) {
            return;
        }
        // Both fields become the smaller side, so later init calls and setters see the square
        // size.
        width = Math.min(height, width);
        height = Math.min(height, width);
        RelativeLayout.LayoutParams params1 = (LayoutParams) circle1.getLayoutParams();
        params1.width = width / 2;
        params1.height = height / 2;
        circle1.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (LayoutParams) circle2.getLayoutParams();
        params2.width = width * 3 / 8;
        params2.height = height * 3 / 8;
        circle2.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = (LayoutParams) circle3.getLayoutParams();
        params3.width = width / 4;
        params3.height = height / 4;
        circle3.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = (LayoutParams) circle4.getLayoutParams();
        params4.width = width / 8;
        params4.height = height / 8;
        circle4.setLayoutParams(params4);

        RelativeLayout.LayoutParams params6 = (LayoutParams) normalCircle.getLayoutParams();
        params6.width = width / 2;
        params6.height = height / 2;
        normalCircle.setLayoutParams(params6);
    }

    /**
     * Only for one-shot pads: the static bar and the seek bar each take half the smaller side.
     */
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
        // noLoopLayout sits in a LinearLayout, so its params are cast to that type; the cast fails
        // if the layout changes its parent.
        LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) noLoopLayout.getLayoutParams();
        params6.width = width / 2;
        params6.height = height / 2;
        noLoopLayout.setLayoutParams(params6);

        RelativeLayout.LayoutParams params7 = (LayoutParams) normal.getLayoutParams();
        params7.width = width / 2;
        normal.setLayoutParams(params7);

        RelativeLayout.LayoutParams params5 = (LayoutParams) seekBar.getLayoutParams();
        params5.width = width / 2;
        seekBar.setLayoutParams(params5);
    }

    /**
     * Runs for every pad group: the tap circle takes three quarters of the smaller side and the
     * loading view half.
     */
    public void initLoad() {
        if (position == -1) {
            return;
        }
        if (height <= 0 || width <= 0) {
            return;
        }
        if (loadingLayout == null || loadingCircle == null || loadingView == null) {
            return;
        }
        width = Math.min(height, width);
        height = Math.min(height, width);
        RelativeLayout.LayoutParams params8 = (LayoutParams) loadingCircle.getLayoutParams();
        params8.width = width * 3 / 4;
        params8.height = height * 3 / 4;
        loadingCircle.setLayoutParams(params8);

        RelativeLayout.LayoutParams params9 = (LayoutParams) loadingView.getLayoutParams();
        params9.width = width / 2;
        params9.height = height / 2;
        loadingView.setLayoutParams(params9);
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
        // Text is 16 sp when the side equals 88 dp in pixels and scales linearly, truncated to an
        // int; a side twice as large gives 32.
        name.setTextSize((int) (width * 16f / ScreenUtils.dp2px(context, 88f)));
        normalText.setTextSize((int) (width * 16f / ScreenUtils.dp2px(context, 88f)));
        loadingText2.setTextSize((int) (width * 16f / ScreenUtils.dp2px(context, 88f)));
    }

    /**
     * The progress polling thread of a one-shot pad; at most one is kept.
     */
    private Thread thread;

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Listeners are removed before cancel because cancel also calls onAnimationEnd, which would
     * schedule more steps.
     */
    public void onDestroy() {
        if (animator1 != null) {
            animator1.removeAllListeners();
            animator1.cancel();
        }
        if (animator2 != null) {
            animator2.removeAllListeners();
            animator2.cancel();
        }
        if (animator3 != null) {
            animator3.removeAllListeners();
            animator3.cancel();
        }
        if (animator4 != null) {
            animator4.removeAllListeners();
            animator4.cancel();
        }
        if (waitAnimator != null) {
            waitAnimator.removeAllListeners();
            waitAnimator.cancel();
        }
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
        if (loadingView != null) {
            loadingView.stopLoad();
        }
        if (tapAnimation != null) {
            tapAnimation.cancel();
        }
        if (updateUi != null) {
            // Drops queued messages, including updates already posted by the polling thread, so
            // none run after teardown.
            updateUi.removeCallbacksAndMessages(null);
        }
        thread = null;
    }

    /**
     * Owns the tracks; must be set before startPlay, stopPlay or any update message, which all
     * call it.
     */
    private LoopPlayer processThread;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // 获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 获取高-测量规则的模式和大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Children are sized from the spec sizes, not from the 300 px fallback chosen below.
        height = heightSize;
        width = widthSize;

        initCircle();
        initLine();
        initLoad();
        initText();

        // 当布局参数设置为wrap_content时，设置默认值300
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(300, 300);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(300, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, 300);
        }
    }

    public void setCanPlayListener(Action0 canPlayListener) {
        this.canPlayListener = canPlayListener;
    }

    /**
     * Set once; the same color string selects the background, icon, text color and bar background
     * from ThemeUtils.
     */
    public void setColor(String color) {
        if (!TextUtils.isEmpty(this.color)) {
            return;
        }
        this.color = color;
        background.setBackground(ThemeUtils.getThemeDrawable(context, color));
        normalCircle.setImageDrawable(ThemeUtils.getThemeIcon(context, color));
        normalText.setTextColor(ThemeUtils.getThemeColor(color));
        normal.setBackground(ThemeUtils.getThemeBackground(context, color));
    }

    /**
     * Set once; since 0 means unset, a call with 0 leaves it open to a later value.
     */
    public void setDuration(int duration) {
        if (this.duration != 0) {
            return;
        }
        this.duration = duration;
    }

    public void setHeight(int height) {
        // Overwritten by the next onMeasure and does not resize the children itself.
        this.height = height;

    }

    public void setOnFail(Action0 onFail) {
        this.onFail = onFail;
    }

    /**
     * Set once; the same text goes to the playing label and the idle label.
     */
    public void setPadName(String padName) {
        if (!TextUtils.isEmpty(this.padName)) {
            return;
        }
        this.padName = padName;
        name.setText(this.padName);
        normalText.setText(this.padName);
    }

    /**
     * Only the first call counts. It stores index plus one, picks the loop or no-loop layout, then
     * sizes and resets both looks; sizing returns early until a size is known, and onMeasure sizes
     * again later.
     */
    public void setPosition(int position) {
        if (this.position == -1) {
            this.position = position + 1;
            name.setVisibility(GONE);
            normalText.setVisibility(VISIBLE);
            loadingText2.setVisibility(GONE);
            // The parameter is already zero-based, so no minus one here.
            if (position / 4 == 8 || position / 4 == 2) {
                loopLayout.setVisibility(GONE);
                noLoopLayout.setVisibility(VISIBLE);
            } else {
                loopLayout.setVisibility(VISIBLE);
                noLoopLayout.setVisibility(GONE);
            }
            initCircle();
            resetCircle();
            initLine();
            resetLine();
            initLoad();
            initText();
        }
    }

    public void setProcessThread(LoopPlayer thread) {
        processThread = thread;
    }

    public void setWidth(int width) {
        // Overwritten by the next onMeasure and does not resize the children itself.
        this.width = width;

    }

    /**
     * A delay of 0 shows the tap prompt; any other value starts the loading view with that delay.
     */
    public void startLoad(int delay) {
        this.delay = delay;
        Message message = new Message();
        message.what = wait;
        message.arg1 = delay;
        updateUi.sendMessage(message);
    }

    /**
     * The UI change is queued while the player calls run at once. Looping is off for groups 2 and
     * 8: index 9 gives 9 / 4 = 2, so setLoop gets false.
     */
    public void startPlay() {
        updateUi.sendEmptyMessage(start);
        processThread.loadTrack(position - 1);
        processThread.setLoop(position - 1, ((position - 1) / 4 != 8 && (position - 1) / 4 != 2));
    }

    public void startWait() {
        updateUi.sendEmptyMessage(ready);
    }

    /**
     * Queues the idle look and clears this pad's track in the player right away.
     */
    public void stopPlay() {
        updateUi.sendEmptyMessage(stop);
        processThread.clearTrack(position - 1);
    }

    /**
     * Built without a Looper, so it binds to the looper of the thread that creates the view; all
     * view changes pass through it, and the polling thread posts here.
     */
    private Handler updateUi = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // When the player reports 100 or more, stopPlay queues stop, whose resetLine
                // interrupts the polling thread.
                case update:
                    int pos = processThread.getProgress(position - 1);
                    if (pos < 100) {
                        seekBar.setProgress(pos);
                        seekBar.setVisibility(VISIBLE);
                        normal.setVisibility(GONE);
                        hasFinish = false;
                    } else {
                        stopPlay();
                        hasFinish = true;
                    }
                    break;
                // Back to idle and start the repeating wait pulse.
                case ready:
                    isPlaying = false;
                    isLoading = false;
                    loadingLayout.setVisibility(GONE);
                    normalText.setVisibility(VISIBLE);
                    loadingText2.setVisibility(GONE);
                    name.setVisibility(GONE);
                    loadingView.stopLoad();
                    pauseAnimation(tapAnimation);
                    resetCircle();
                    resetLine();
                    startAnimator(0);
                    break;
                // Playing: the pulse and hint stop, the background goes to full alpha, the name
                // label shows and the playing effect starts.
                case start:
                    isPlaying = true;
                    isLoading = false;
                    pauseAnimator(waitAnimator);
                    pauseAnimation(tapAnimation);
                    loadingView.stopLoad();
                    background.setAlpha(1f);
                    name.setVisibility(VISIBLE);
                    normalText.setVisibility(GONE);
                    loadingText2.setVisibility(GONE);
                    startAnimator(1);
                    break;
                // Idle without the wait pulse, with loading and hint views hidden.
                case stop:
                    isPlaying = false;
                    isLoading = false;
                    pauseAnimator(waitAnimator);
                    pauseAnimation(tapAnimation);
                    loadingView.stopLoad();
                    name.setVisibility(GONE);
                    normalText.setVisibility(VISIBLE);
                    loadingLayout.setVisibility(GONE);
                    loadingText2.setVisibility(GONE);
                    resetCircle();
                    resetLine();
                    break;

                // Shows the loading panel and hides both pad layouts until ready, start or stop
                // brings one back.
                case wait:
                    isPlaying = false;
                    isLoading = true;
                    // 加载中 loading
                    loadingLayout.setVisibility(VISIBLE);
                    loadingText.setText(R.string.loading);
                    normalText.setVisibility(GONE);
                    name.setVisibility(GONE);

                    loopLayout.setVisibility(GONE);
                    noLoopLayout.setVisibility(GONE);

                    // arg1 carries the delay from startLoad; 0 leaves the tap prompt showing and
                    // returns without starting the loading view.
                    if (msg.arg1 == 0) {
                        loadingText.setText(R.string.tap);
                        isLoading = false;
                        loadingCircle.setBackgroundResource(R.drawable.pillow_btn_tap);
                        loadingCircle.setVisibility(View.VISIBLE);
                        loadingText.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        loadingText2.setVisibility(View.GONE);
                        break;
                    } else {
                        // Starts the loading view; with no duration set it stays idle but is still
                        // shown below.
                        startAnimator(2);
                    }
                    loadingView.setVisibility(View.VISIBLE);
                    loadingText.setVisibility(View.GONE);
                    loadingCircle.setVisibility(View.GONE);
                    loadingText2.setVisibility(VISIBLE);
                    loadingText2.setText(R.string.loading);
                    break;
                // Replaces the loading text with the tap hint and blinks it using tap_anim.
                case tap:
                    loadingText2.setText(R.string.tap_hint);
                    tapAnimation = AnimationUtils.loadAnimation(context, R.anim.tap_anim);
                    loadingText2.startAnimation(tapAnimation);
                    break;
            }
            return false;
        }
    });
}
