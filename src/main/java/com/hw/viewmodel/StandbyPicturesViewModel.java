/*
 * Drives the standby picture screen. loadPictures fetches the picture list together with the
 * device's property map. selectPicture or setBackgroundImage writes a chosen picture back to the
 * device, and uploadPicture sends a locally saved image as Base64 before recording it the same
 * way. After a save, a timer polls the device's bg_img_id and publishes progress: 1 to 99 while
 * waiting, 100 once the new id is confirmed, and -1 if it never is. The timer's Disposable is held
 * in currentDisposable so it can be stopped on completion or in onCleared.
 */
package com.hw.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.cam.newhope.R;
import com.hw.bean.DeviceInfo;
import com.hw.bean.SingleLiveEvent;
import com.brivotec.AppApi;
import com.brivotec.IpcRequestService;
import com.hw.http.internet.ServiceException;
import com.brivotec.AppUtils;
import com.brivotec.BitmapFileSaver;
import com.brivotec.PictureList;
import com.brivotec.ToastUtil;
import com.brivotec.DeviceConfigRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 待机图片设置界面的ViewModel
 */
public class StandbyPicturesViewModel extends BaseViewModel {

    //设置背景图片时的进度
    public final SingleLiveEvent<Long> progress = new SingleLiveEvent<>();
    /**
     * Holds the running progress timer. Each startProgressTimer call replaces it, and it is
     * disposed when 100 is published and in onCleared.
     */
    public Disposable currentDisposable;
    //保存设备的某些属性值，由服务器返回，保存背景图时会放到请求中
    public final MutableLiveData<Map<String, Object>> propertyMapLiveData = new MutableLiveData<>();
    /**
     * setBackgroundImage and selectPicture look picture names up in this list's paths and names.
     */
    public final MutableLiveData<PictureList> pictures = new MutableLiveData<>();
    /**
     * Set by loadPictures and used by every later device request and by the local image file
     * lookup.
     */
    public DeviceInfo deviceInfo;

    public StandbyPicturesViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (currentDisposable != null) {
            currentDisposable.dispose();
            currentDisposable = null;
        }
    }

    /**
     * 加载表情包列表和设备当前的一些属性
     *
     * @param deviceInfo 当前设备信息
     */
    public void loadPictures(DeviceInfo deviceInfo) {
        Map<String, Object> value = propertyMapLiveData.getValue();
        // Returns early once a property map is held, so later calls neither reload nor replace
        // deviceInfo.
        if (value != null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        // zip pairs one item from each source, so the LiveData are set only when both requests
        // deliver.
        Observable.zip(AppApi.fetchPictureList(), (Observable<Map<String, Object>>) DeviceConfigRepository.getWakeState(deviceInfo),
                        (pictureList, map) -> buildPicturesPair(pictureList, map))
                .doOnNext(pair -> {
                    pictures.setValue(pair.first);
                    propertyMapLiveData.setValue(pair.second);
                })
                .subscribe(new LoadingObserver<>());
    }

    /**
     * 去掉属性集合中的消息字段，和图片列表组成一对
     */
    public final Pair<PictureList, Map<String, Object>> buildPicturesPair(PictureList pictureList, Map<String, Object> map) {
        // Modifies the given map in place. setBackgroundImage copies this stripped map, so these
        // two keys are never sent back with a save.
        map.remove("msg_name");
        map.remove("msg_index");
        return new Pair<>(pictureList, map);
    }

    /**
     * 上传背景图
     */
    public void uploadPicture() {
        // subscribeOn runs the file read and the upload on the io scheduler. observeOn returns the
        // uploaded name to the main thread, where setBackgroundImage reads LiveData and sets
        // progress.
        Observable.create(this::emitImageBase64)
                //上传背景
                .flatMap(AppApi::uploadBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::saveUploadedImage)
                .doOnError(throwable -> ToastUtil.show(R.string.upload_failed))
                .subscribe(new LoadingObserver<>(false, false, true));
    }

    /**
     * 选择表情包作为背景图
     *
     * @param imgName 要设置为背景图的图片名称
     */
    public void selectPicture(String imgName) {
        try {
            PictureList pictureList = pictures.getValue();
            // indexOf gives -1 when imgName is not in paths, and that -1 is still sent. Unlike
            // setBackgroundImage, only these two keys go out and no progress timer starts.
            int bg_img_id = pictureList.getItems().getPaths().indexOf(imgName);
            Map<String, Object> map = new HashMap<>();
            map.put("bg_img", imgName);
            map.put("bg_img_id", bg_img_id);
            IpcRequestService.getInstance().setProperties(deviceInfo, map)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(success -> {
                    }).subscribe(new LoadingObserver<>());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把最新的名字/序号保存到设备属性
     *
     * @param nameOrPath 要设置为背景图的图片名称
     * @param upload     true表示保存上传图片时相关数据，false表示保存选择表情包时相关数据
     */
    public void setBackgroundImage(String nameOrPath, boolean upload) {
        try {
            PictureList pictureList = pictures.getValue();
            Map<String, Object> map = propertyMapLiveData.getValue();
            // A null map means loadPictures has not delivered yet, so there is nothing to merge
            // the new picture into.
            if (map == null) {
                if (upload) {
                    //保存上传图片的信息到服务器时需要隐藏进度框
                    hideLoading();
                }
                ToastUtil.show(R.string.save_fail);
                return;
            }
            int bg_img_id;
            if (upload) {
                // Uploaded images are stored under this fixed id instead of a position in the
                // picture list.
                bg_img_id = 0x270F;
            } else {
                // Looks the value up as a path first, then as a name. For example, with paths
                // [a.png, b.png] and names [A, B], "B" gives -1 from paths and then 1 from names.
                bg_img_id = pictureList.getItems().getPaths().indexOf(nameOrPath);
                if (bg_img_id == -1) {
                    bg_img_id = pictureList.getItems().getNames().indexOf(nameOrPath);
                }
                Object oldId = map.get("bg_img_id");
                //保存的是已经设置的图片，不需要保存
                if (bg_img_id == (Integer) oldId) {
                    progress.setValue(100L);
                    return;
                }
            }
            // The copy leaves the LiveData's map unchanged, while all of its other properties are
            // sent along with the new bg_img and bg_img_id.
            Map<String, Object> newMap = new HashMap<>(map);
            newMap.put("bg_img", nameOrPath);
            newMap.put("bg_img_id", bg_img_id);
            // The MD5 is computed from the same local file that readImageBase64 encoded for the
            // upload.
            if (upload) {
                //保存上传图片的相关信息到服务器时要加上图片文件的MD5
                newMap.put("img_md5",
                        BitmapFileSaver.computeMd5(new File(AppUtils.getImageFile(getApplication(), deviceInfo.getIpcId()))));
            }
            // An effectively final copy, so the lambda below can capture it.
            int finalBg_img_id = bg_img_id;
            IpcRequestService.getInstance().setProperties(deviceInfo, newMap)
                    .doOnNext(success -> onSaveDone(finalBg_img_id, success))
                    .subscribe(new LoadingObserver<>());
        } catch (Exception e) {
            ToastUtil.show(R.string.save_fail);
        }
    }

    /**
     * 在修改服务器上某些属性值后的处理
     *
     * @param imageId    选择的表情包的ID（序号）
     * @param unUsedData 无意义的不需要使用的数据
     */
    public final void onSaveDone(int imageId, Boolean unUsedData) {
        //不管旧的值是多少，都启动一个定时器，定时检查背景图片ID是否跟新的ID相等
        startProgressTimer(imageId);
    }

    /**
     * 上传背景图成功后，把背景图的信息保存到服务器
     *
     * @param fileName 要设置为背景图的文件名或者相对路径
     */
    public final void saveUploadedImage(String fileName) {
        setBackgroundImage(fileName, true);
    }

    /**
     * 读取保存的图片，通过Base64的形式上传到服务器
     */
    public final void emitImageBase64(ObservableEmitter<String> emitter) {
        String imageBase64 = readImageBase64();
        if (TextUtils.isEmpty(imageBase64)) {
            // Null, from a failed read, and empty, from a zero-length file, both end the stream
            // here, so uploadBackground is never called.
            emitter.onError(new ServiceException(512, ""));
        } else {
            emitter.onNext(imageBase64);
        }
    }

    /**
     * 读取设备保存的图片数据，并返回Base64字符串
     */
    public final String readImageBase64() {
        String imageBase64 = null;
        try (InputStream inputStream = new FileInputStream(AppUtils.getImageFile(getApplication(), deviceInfo.getIpcId()))) {
            // The buffer is sized by available(), and the result is kept only if a single read
            // fills it. A short read or any exception returns null.
            byte[] bytes = new byte[inputStream.available()];
            int readBytes = inputStream.read(bytes);
            if (readBytes == bytes.length) {
                imageBase64 = Base64.encodeToString(bytes, Base64.NO_CLOSE);
            }
        } catch (Exception ignored) {
        }
        return imageBase64;
    }

    /**
     * 根据保存指定表情包后定时读取服务器的值并更新进度
     *
     * @param targetId 要检查的背景图ID值
     */
    public final void startProgressTimer(int targetId) {
        // Emits ticks 1 to 100, the first at once and then one every 100 ms, so polling lasts
        // about 10 seconds.
        currentDisposable = Observable.intervalRange(1, 100, 0, 100, TimeUnit.MILLISECONDS)
                .flatMap(value -> checkProgress(targetId, value))
                .doOnNext(this::publishProgress)
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    /**
     * 在第20、60、99次时检查背景图ID，一致时返回100，到达100次仍未一致时返回-1
     */
    public final ObservableSource<Long> checkProgress(int targetId, Long value) {
        // Only ticks 20, 60 and 99 query the device. For example, a match at tick 60 publishes 1
        // to 59 and then 100. With no match at all, 1 to 99 is published, then -1.
        if (value == 20 || value == 60 || value == 99) {
            if (isCurrentBackground(targetId)) {
                //查询到一致时表示完成，返回100
                return Observable.just(100L);
            }
        } else if (value == 100) {
            return Observable.just(-1L);
        }
        return Observable.just(value);
    }

    /**
     * 检查设备当前背景图ID是否为指定ID
     * <p>
     * 查询出错时视为不一致，不会抛出错误
     */
    public final boolean isCurrentBackground(int id) {
        // blockingFirst holds the tick thread until the query answers. Errors become an empty map,
        // which has no bg_img_id and so yields false.
        Map<String, Object> map = DeviceConfigRepository.getApi(deviceInfo).resetDevice(deviceInfo)
                .onErrorResumeNext((Throwable throwable) -> Observable.just(new HashMap<>()))
                .blockingFirst();
        Object value = map.get("bg_img_id");
        // A missing or non-Integer value counts as a mismatch.
        if (value instanceof Integer) {
            return (Integer) value == id;
        }
        return false;
    }

    /**
     * 把进度发送到界面，在进度到达100时通知定时器取消
     */
    public final void publishProgress(Long value) {
        // postValue is used because the interval delivers ticks off the main thread.
        progress.postValue(value);
        if (value == 100L) {
            // Only 100 stops polling early. -1 comes from tick 100, the range's last item, so the
            // timer ends by itself.
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }
    }
}
