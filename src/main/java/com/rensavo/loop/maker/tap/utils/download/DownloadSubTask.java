package com.rensavo.loop.maker.tap.utils.download;

import android.os.Handler;
import android.os.Looper;

import app.callbacks3.ZipFileUtils;
import app.network.RetrofitHolder;

import com.common.statistics.utils.action.Action1;
import com.common.statistics.utils.action.Action3;
import com.rensavo.loop.maker.tap.App;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import utils.StorageUtils;

/**
 * One file of a DownloadTask: fetches the message's URL into its path and reports the bytes to
 * the task's progress listeners (completedSubTasks). When the last file of the task is in, the
 * song archive is decrypted and unpacked into the song's directory and its segments are decoded;
 * DurationAction then posts the finished SongEvent. A failure posts an unfinished SongEvent (the
 * song screen's retry) and hands the task to its failedSubTasks callbacks, so that a retry adds it
 * again.
 */
public final class DownloadSubTask {
    public final DownloadTask task;
    public final DownloadMessage message;
    public boolean done;
    public Disposable disposable;

    public DownloadSubTask(DownloadTask task, DownloadMessage message) {
        this.task = task;
        this.message = message;
    }

    public void start() {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = RetrofitHolder.BugApiHolder.downloadApi.downloadFile(message.getUrl())
                .subscribeOn(Schedulers.io())
                .map(this::save)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finish, error -> fail());
    }

    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private File save(ResponseBody body) throws IOException {
        File file = new File(message.getPath());
        file.getParentFile().mkdirs();
        long total = body.contentLength();
        long read = 0;
        Handler main = new Handler(Looper.getMainLooper());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                long bytes = read;
                main.post(() -> progress(bytes, total));
            }
        }
        return file;
    }

    private void progress(long bytes, long total) {
        Long songId = task.song.getSongId();
        for (Object listener : new ArrayList<>(task.completedSubTasks)) {
            ((Action3<Long, Long, Long>) listener).call(songId, bytes, total);
        }
    }

    private void finish(File file) throws Exception {
        done = true;
        for (Object subTask : task.subTasks) {
            if (!((DownloadSubTask) subTask).done) {
                DownloadUtils.getInstance().addTask(task);
                return;
            }
        }
        String dir = StorageUtils.getSongDirectory(App.getAppContext(), task.song);
        // Decrypting and unzipping run on an io thread, then the segments convert on the main one.
        disposable = Single.just(file)
                .observeOn(Schedulers.io())
                .map(f -> {
                    ZipFileUtils.decryptFile(f);
                    ZipFileUtils.unzipTo(f, dir);
                    return dir;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(d -> {
                    task.song.setLocalSongUrl(d);
                    ArrayList<Integer> durations = new ArrayList<>();
                    task.convertSegments(task.song, 0, d, durations, new DurationAction(durations, task.song, file));
                    return d;
                })
                .subscribe(d -> endTask(), error -> fail());
    }

    private void fail() {
        disposable = null;
        EventBus.getDefault().post(new SongEvent(task.song, false, false));
        endTask();
    }

    private void endTask() {
        for (Object callback : new ArrayList<>(task.failedSubTasks)) {
            ((Action1<DownloadTask>) callback).call(task);
        }
    }
}
