// Stand-in for the download observable of rxhttp (the rxhttp library is not served): writes the
// response body to a file, reports Progress while it does, and emits the file's path.
package rxhttp.wrapper.param;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.wrapper.entity.Progress;

public class DownloadObservable extends Observable<String> {
    private final Callable<Call> call;
    private final String path;
    private Consumer<Progress> progressConsumer;

    DownloadObservable(Callable<Call> call, String path) {
        this.call = call;
        this.path = path;
    }

    public Observable<String> onMainProgress(Consumer<Progress> consumer) {
        this.progressConsumer = consumer;
        return this;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        Observable.fromCallable(this::download).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    private String download() throws Exception {
        try (Response response = call.call().execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("http code " + response.code());
            }
            long total = body.contentLength();
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    report(new Progress(done, total));
                }
            }
            return path;
        }
    }

    private void report(Progress progress) {
        Consumer<Progress> consumer = progressConsumer;
        if (consumer == null) return;
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            try {
                consumer.accept(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
