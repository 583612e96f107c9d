/*
 * Runs a single app-wide Bluetooth LE session: scanning for named devices, opening one GATT link,
 * enabling notifications and writing text to the peer in small blocks. startScan closes any open
 * link, starts an unfiltered scan on an io thread and stops it once the delay has passed. connect
 * opens the GATT client, and the delay acts as a timeout that reports onDisconnected unless the
 * connected callback cancels it first. After services are discovered, notifications are switched
 * on. sendMessage stores a DataListener, then sendText finds a write characteristic and blocks
 * while each block waits on ackLock for onCharacteristicWrite. Incoming notifications are parsed
 * as two integers and passed to that listener.
 */
package com.brivotec;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.brivotec.cam.newhope.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BleManager {

  private ConnectListener connectListener;
  private StateListener stateListener;
  private BluetoothStateReceiver stateReceiver;
  private Disposable scanDisposable;
  /**
   * Known service UUIDs that findCharacteristic tries in insertion order; filled once in the
   * constructor.
   */
  private final List<UUID> serviceUuids = new ArrayList<>();
  /**
   * Write characteristic UUIDs, tried in order inside the first known service the peer actually
   * offers.
   */
  private final List<UUID> characteristicUuids = new ArrayList<>();
  /**
   * Result of the latest write callback; sendText clears it before each block and reads it after
   * waiting on ackLock.
   */
  private boolean writeSuccess = false;
  private final BluetoothAdapter bluetoothAdapter;
  /**
   * Client for the current link; set as soon as connect starts, set again when the link comes up,
   * and cleared by disconnect.
   */
  private BluetoothGatt gatt;
  /**
   * Cached write target; connect and disconnect reset it, so the next send searches again.
   */
  private BluetoothGattCharacteristic characteristic;
  private BluetoothGattCallback gattCallback;
  private DataListener dataListener;
  private final UUID dataServiceUuid = UUID.fromString("0000181c-0000-1000-8000-00805f9b34fb");
  private final UUID characteristicUuid = UUID.fromString("00002a8a-0000-1000-8000-00805f9b34fb");
  private final UUID secondaryCharUuid = UUID.fromString("00002a90-0000-1000-8000-00805f9b34fb");
  /**
   * Client configuration descriptor that enableIndications writes to turn notifications on.
   */
  private final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  private BluetoothDevice device;
  private long connectDelay;
  /**
   * Timeout chain for the pending connect; disposed when the link comes up, by a new connect, or
   * by release.
   */
  private Disposable connectDisposable;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Monitor that sendText waits on between blocks and that onCharacteristicWrite notifies.
   */
  private final Object ackLock = new Object();

  /**
   * Private, so the only instance comes from InstanceHolder; the adapter can be null on hardware
   * without Bluetooth, which enableBluetooth and requestEnableBluetooth check.
   */
  private BleManager() {
    serviceUuids.add(UUID.fromString("0000181c-0000-1000-8000-00805f9b34fb"));
    serviceUuids.add(UUID.fromString("865300b1-43e6-47b7-9cb0-5fc21d4ae340"));
    serviceUuids.add(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e"));
    characteristicUuids.add(UUID.fromString("00002a8a-0000-1000-8000-00805f9b34fb"));
    characteristicUuids.add(UUID.fromString("865300b3-43e6-47b7-9cb0-5fc21d4ae340"));
    characteristicUuids.add(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e"));
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
  }

  /**
   * Holder idiom: the instance is built when InstanceHolder is first touched, and class
   * initialization makes that thread-safe.
   */
  public static BleManager getInstance() {
    return InstanceHolder.instance;
  }

  public static boolean isBleSupported(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
  }

  public static boolean isLocationEnabled(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

    // Location service is enabled if at least one method (GPS or Network) is working.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  /**
   * From API 31 the scan and connect runtime permissions are needed in addition to both location
   * permissions; below that, only the location pair is checked.
   */
  public static boolean hasRequiredPermissions(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      return hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
          && hasPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION)
          && hasPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN)
          && hasPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT);
    } else {
      return hasPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
          && hasPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
  }

  private static boolean hasPermission(Context context, String permissionType) {
    return context.checkSelfPermission(permissionType) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Pair with release using the same context, because release unregisters only the receiver stored
   * here.
   */
  public void registerStateListener(Context context, StateListener stateListener0) {
    stateReceiver = new BluetoothStateReceiver();
    IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
    context.registerReceiver(stateReceiver, filter);
    stateListener = stateListener0;
  }

  /**
   * Unregisters the state receiver, cancels a pending connect timeout and drops the connect
   * listener; an open GATT client is not closed here, which is disconnect's job.
   */
  public void release(Context context) {
    if (stateReceiver != null) {
      context.unregisterReceiver(stateReceiver);
      stateListener = null;
      stateReceiver = null;
    }
    if (connectDisposable != null) {
      connectDisposable.dispose();
    }
    connectListener = null;
    gattCallback = null;
  }

  public boolean isBluetoothEnabled() {
    return bluetoothAdapter.isEnabled();
  }

  /**
   * False when there is no adapter; otherwise the result of the adapter's direct enable request.
   */
  public boolean enableBluetooth() {
    return bluetoothAdapter != null && bluetoothAdapter.enable();
  }

  /**
   * Does nothing without an adapter or when Bluetooth is already on; if the system enable dialog
   * can't be started, it shows a toast and opens Bluetooth settings instead.
   */
  public void requestEnableBluetooth(Activity activity) {
    if (bluetoothAdapter == null || bluetoothAdapter.isEnabled()) {
      return;
    }

    try {
      Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      // The user's answer comes back in the activity's onActivityResult with this request code.
      activity.startActivityForResult(enableBtIntent, 10000071);
    } catch (Exception e) {
      openBluetoothSettings(activity);
    }
  }

  private void openBluetoothSettings(Activity activity) {
    ToastUtil.showMessage(R.string.blue_config_tips2);
    try {
      Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
      activity.startActivity(intent);
    } catch (Exception e) {

    }
  }

  public boolean isScanning() {
    return scanning;
  }

  /**
   * Ignored while a scan is running. An open link is closed first, which also clears its
   * listeners, before the new scan listener is stored.
   */
  public void startScan(ScanListener scanListener0, long delay) {
    if (scanning) return;

    disconnect();

    scanListener = scanListener0;
    scanning = true;

    // The single item from doScan is delayed by delay ms and then stops the scan on the main
    // thread, so delay sets the scan length.
    scanDisposable = Observable.create(this::doScan)
        .subscribeOn(Schedulers.io())
        .delay(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(this::stopScanAfterDelay)
        .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
  }

  /**
   * Starts an unfiltered low-latency scan and leaves all name filtering to filterScanDevice. On
   * any exception, such as a null scanner while Bluetooth is off, it clears scanning, reports
   * onScanError and errors the stream, so no timed stop follows.
   */
  private void doScan(ObservableEmitter emitter) {
    try {
      initScanCallback();
      BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();

      ScanSettings settings = new ScanSettings.Builder()
          .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
          .build();
      scanner.startScan(new ArrayList<ScanFilter>(), settings, scanCallback);
      emitter.onNext(true);
    } catch (Exception e) {
      e.printStackTrace();
      scanning = false;
      if (scanListener != null) {
        scanListener.onScanError();
      }
      emitter.onError(e);
    }
  }

  private void stopScanAfterDelay(Object ignored) {
    this.stopScan();
  }

  /**
   * Passing false suppresses onScanStop; passing nothing or true notifies. In both cases the
   * listener is dropped afterwards. The platform scan is stopped with the same callback instance
   * that started it.
   */
  public void stopScan(boolean... notifyEvenScanStopped) {
    if (!scanning) return;

    scanning = false;

    if (scanDisposable != null && !scanDisposable.isDisposed()) {
      scanDisposable.dispose();
      scanDisposable = null;
    }

    if (notifyEvenScanStopped.length > 0 && !notifyEvenScanStopped[0]) {
      scanListener = null;
    }

    if (scanListener != null) {
      scanListener.onScanStop();
    }
    this.scanListener = null;

    if (scanCallback != null) {
      BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
      if (scanner != null) {
        scanner.stopScan(scanCallback);
      }
    }
  }

  /**
   * Set before the scan starts and cleared by stopScan or a scan failure; it guards both startScan
   * and the delivery of results.
   */
  private boolean scanning;
  private ScanCallback scanCallback;
  private ScanListener scanListener;

  /**
   * Created once and reused, so that stopScan can hand the scanner the exact callback it was
   * started with.
   */
  private void initScanCallback() {
    if (scanCallback == null) {
      scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
          BluetoothDevice device = result.getDevice();
          BleManager.this.filterScanDevice(device);
        }
      };
    }
  }

  /**
   * Reports a device only while scanning, only with a listener set, and only if its name has one
   * of the two prefixes. Repeated results for the same device are not deduplicated, and exceptions
   * from reading the name are swallowed.
   */
  private void filterScanDevice(BluetoothDevice device) {
    if (scanListener == null) return;

    try {
      if (scanning
          && !TextUtils.isEmpty(device.getName())
          && (device.getName().startsWith("HWIPC")
          || device.getName().startsWith("HW4GIPC"))) {
        scanListener.onDeviceFound(device);
      }
    } catch (Exception e) {
      // Ignore
    }
  }

  public BluetoothDevice getDevice() {
    return device;
  }

  /**
   * Replaces the listener and target, cancels an earlier timeout and closes any previous client
   * before opening a new one. connectGatt runs at once on the caller's thread. After delay ms,
   * onConnectTimeout reports a disconnect on an Rx computation thread unless the connected
   * callback has already disposed the chain; the client itself is left open.
   */
  public void connect(Context context, BluetoothDevice device, ConnectListener connectListener0, long delay) {
    this.connectListener = connectListener0;
    this.device = device;
    this.connectDelay = delay;

    if (connectDisposable != null) {
      connectDisposable.dispose();
      connectDisposable = null;
    }
    if (gatt != null) {
      gatt.disconnect();
      gatt.close();
      gatt = null;
    }
    characteristic = null;

    connectDisposable = Observable.create((ObservableEmitter<Object> emitter) -> this.connectGatt(device, context, emitter))
        .delay(delay, TimeUnit.MILLISECONDS)
        .doOnNext(this::onConnectTimeout)
        .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
  }

  private void onConnectTimeout(Object ignored) {
    if (connectListener != null) {
      connectListener.onDisconnected();
    }
  }

  /**
   * With autoConnect set to true, the platform keeps waiting for the device instead of failing
   * fast. The client is stored right away, so connect or disconnect can close it before the link
   * is up.
   */
  private void connectGatt(BluetoothDevice device, Context context, ObservableEmitter emitter) {
    createGattCallback();
    gatt = device.connectGatt(context.getApplicationContext(), true, gattCallback, BluetoothDevice.TRANSPORT_LE);
    emitter.onNext(true);
  }

  /**
   * Clears pending handler posts. Only when a client exists does it stop any scan, close the
   * client and clear the characteristic, the device and every listener except the state listener;
   * without a client, the listeners stay.
   */
  public void disconnect() {
    mainHandler.removeCallbacksAndMessages(null);

    if (gatt != null) {
      this.stopScan();
      Log.d("BluetoothGatt", "释放连接...");

      // 关闭服务
      gatt.disconnect();
      gatt.close();

      characteristic = null;
      gatt = null;
      connectListener = null;
      scanListener = null;
      device = null;
      dataListener = null;
    }
  }

  /**
   * A fresh callback is built for each connect; the platform invokes it off the main thread, so
   * the listener calls it makes are not on the UI thread.
   */
  private void createGattCallback() {
    gattCallback = new BluetoothGattCallback() {
      @SuppressLint("MissingPermission")
      @Override
      public void onConnectionStateChange(BluetoothGatt gatt0, int status, int newState) {
        Log.d("BleManager", "onConnectionStateChange: " + status + ", " + newState);
        // Any non-success status, including a drop after being connected, is reported as
        // onDisconnected; a success status together with a disconnected state reports nothing.
        if (status == BluetoothGatt.GATT_SUCCESS) {
          if (newState == BluetoothProfile.STATE_CONNECTED) {
            // Cancelling the timeout here stops onConnectTimeout from reporting a disconnect
            // later.
            if (connectDisposable != null) {
              connectDisposable.dispose();
              connectDisposable = null;
            }

            // Discovery finishes later in onServicesDiscovered, and onConnected below fires before
            // that happens.
            boolean success = gatt0.discoverServices();
            Log.d("BleManager", "discoverServices: " + success);

            // The field is first set when connecting starts; before the link is up the client has
            // no services, so findCharacteristic finds nothing.
            gatt = gatt0;
            if (connectListener != null) {
              connectListener.onConnected(status, newState);
            }
          }
        } else {
          if (connectListener != null) {
            connectListener.onDisconnected();
          }
        }
      }

      @Override
      public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Log.d("BleManager", "数据发送结果:status= " + status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
          Log.d("BleManager", "数据发送成功: ");
        } else {
          Log.d("BleManager", "数据发送失败: ");
        }
        // Set before notifying, so sendText sees the fresh result when it wakes.
        writeSuccess = (status == BluetoothGatt.GATT_SUCCESS);
        synchronized (ackLock) {
          ackLock.notifyAll();  // 通知等待的线程
        }
      }

      @SuppressLint("MissingPermission")
      @Override
      public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // A failed discovery leaves notifications off; sendText calls enableIndications again
        // before each send.
        if (status == BluetoothGatt.GATT_SUCCESS) {
          enableIndications();
        }

      }

      @Override
      public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // The payload is decoded with the platform default charset. For example, "12-34" gives
        // start 12 and end 34, while "12", "a-3" or "-5-3" (three parts) are dropped.
        byte[] bytes = characteristic.getValue();
        String hexValue = new String(bytes);
        Log.d("BleManager", characteristic.getUuid() + ", onCharacteristicChanged: " + hexValue);
        if (dataListener != null) {
          String[] temp = hexValue.split("-");
          if (temp.length == 2) {
            int start = parseInt(temp[0]);
            int end = parseInt(temp[1]);
            if (start!= -100 && end != -100) {
              dataListener.onDataReceived(start, end);
            }
          }
        }
      }
    };
  }

  /**
   * start-end
   */
  private int parseInt(String s) {
    // Returns -100 for unparsable text, so a real value of -100 cannot be told apart and is
    // dropped by the caller too.
    try {
      return Integer.parseInt(s);
    } catch (Throwable e) {
      return -100;
    }
  }

  /**
   * Turns notifications on for every characteristic with the notify property and writes the enable
   * value to each matching descriptor. It returns true if at least one such characteristic exists,
   * whatever the writes return.
   */
  private boolean enableIndications() {
    boolean enableResult = false;
    List<BluetoothGattService> services = gatt.getServices();
    for (BluetoothGattService service : services) {
      List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
      for (BluetoothGattCharacteristic characteristic : characteristics) {
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
          gatt.setCharacteristicNotification(characteristic, true);

          List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
          for (BluetoothGattDescriptor d : descriptors) {
            if (descriptorUuid.equals(d.getUuid())) {
              d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
              gatt.writeDescriptor(d);
            }
          }

          enableResult = true;
        }
      }
    }
    return enableResult;
  }


  /**
   * Keeps a cached characteristic if there is one. Otherwise the known-UUID search runs first,
   * then a scan of all services for a writable one. Errors such as having no client are printed
   * and leave the field as it was.
   */
  private void findCharacteristic() {
    try {
      if (characteristic == null) {
        // 只在第一个存在的已知服务里查找
        for (UUID uuid : serviceUuids) {
          BluetoothGattService service = gatt.getService(uuid);
          if (service != null) {
            for (UUID characteristicUuid : characteristicUuids) {
              characteristic = service.getCharacteristic(characteristicUuid);
              if (characteristic != null) {
                break;
              }
            }
            break;
          }
        }
      }
      // The break exits only the inner loop, so later services overwrite earlier matches: the last
      // service with a writable characteristic wins, and within it the first writable one.
      if (characteristic == null) {
        List<BluetoothGattService> services = gatt.getServices();
        for (BluetoothGattService service : services) {
          List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
          for (BluetoothGattCharacteristic characteristic1 : characteristics) {
            if ((characteristic1.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0
                || (characteristic1.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
              characteristic = characteristic1;
              break;
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only onOn must be implemented; the other states default to doing nothing.
   */
  public interface StateListener {

    default void onTurningOff() {
    }

    default void onTurningOn() {
    }

    default void onOff() {
    }

    void onOn();
  }

  public interface ConnectListener {

    void onDisconnected();

    void onConnected(int status, int newState);
  }

  public interface ScanListener {

    void onScanStop();

    void onScanError();

    void onDeviceFound(BluetoothDevice device);
  }

  public interface DataListener {

    void onDataReceived(int start, int end);

  }

  private static abstract class InstanceHolder {

    private static BleManager instance = new BleManager();
  }

  /**
   * Returns whether the write was accepted for sending, not whether it completed, which
   * onCharacteristicWrite reports. From API 33 the overload that takes the value is used; earlier
   * versions set the value on the characteristic first. A null characteristic ends in the catch
   * and returns false.
   */
  private boolean writeBytes(byte[] bytes) {
    if (gatt == null) {
      return false;
    }
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        int result = gatt.writeCharacteristic(characteristic, bytes, characteristic.getWriteType());
        gatt.setCharacteristicNotification(characteristic, true);
        Log.i("BleManager", "innerSendMsg new send message,result=" + result);
        return result == BluetoothGatt.GATT_SUCCESS;
      } else {
        Log.i("BleManager", "characteristic.getWriteType=" + characteristic.getWriteType());
        Log.i("BleManager", "innerSendMsg send message,data=" + Arrays.toString(bytes));
        // 发送数据
        if (characteristic.setValue(bytes)) {
          characteristic.setWriteType(characteristic.getWriteType());
        }
        return gatt.writeCharacteristic(characteristic);
      }
    } catch (Exception ex) {
      Log.e("BleManager", "Failed to send message", ex);
      return false;
    }
  }

  /**
   * Appends a NUL terminator, encodes as UTF-8 and sends the bytes in 20-byte blocks, so 45 bytes
   * go as 20, 20 and 5. It blocks the calling thread: a block that fails three times costs about
   * 10 s (three 2 s waits plus two 2 s sleeps) and returns false, while earlier blocks stay sent.
   */
  public boolean sendText(String content) {
    content = content + '\0';
    Log.d("BleManager", Thread.currentThread().getName() + ": 发送消息: " + content);
    byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
    // 20 bytes is the payload of the default 23-byte ATT MTU; no larger MTU is negotiated here.
    int maxBytesOfOneTime = 20;
    int totalBytes = bytes.length;
    findCharacteristic();

    // Without a write target the send fails, and the listener set by sendMessage is dropped.
    if (characteristic == null) {
      dataListener = null;
      return false;
    } else {
      // Runs before every send; with no notify characteristic, replies can't arrive, so the
      // listener is dropped but the text is still sent.
      if (!enableIndications()) {
        Log.e("BleManager", "打开蓝牙回调监听失败！！！！！");
        dataListener = null;
      }

      Log.i("BleManager", "开始发送数据");
      int i = 0;
      while (i < bytes.length) {
        byte[] oneBlock = Arrays.copyOfRange(bytes, i, Math.min(totalBytes, i + maxBytesOfOneTime));
        int retryCount = 0;
        boolean success = false;
        while (!success) {
          // 发送当前块数据
          writeSuccess = false;  // 重置状态
          // The return value is ignored and only the callback flag counts, so a refused write just
          // times out after 2 s and is retried.
          writeBytes(oneBlock);

          // 等待ACK响应或超时
          synchronized (ackLock) {
            try {
              ackLock.wait(2000);  // 最多等待2秒
            } catch (Throwable e) {
              // 忽略中断
            }
          }

          if (writeSuccess) {
            success = true;
            // The block number is i/20+1, so i=40 logs block 3.
            Log.i("BleManager", "第" + (i / maxBytesOfOneTime + 1) + "块发送成功," + "发送信息=" + new String(oneBlock));
          } else {
            retryCount++;
            if (retryCount < 3) {
              Log.e("BleManager", "第" + (i / maxBytesOfOneTime + 1) + "块第" + retryCount + "次发送失败，500ms后重试");
              try {
                Thread.sleep(2000);
              } catch (Throwable e) {
                // 忽略
              }
            } else {
              Log.e("BleManager", "第" + (i / maxBytesOfOneTime + 1) + "块发送失败，已达到最大重试次数");
              return false;
            }
          }
        }
        i += maxBytesOfOneTime;
      }
      return true;
    }
  }

  /**
   * The listener is set before sending, because a reply can arrive while sendText is still
   * running. It stays set afterwards until it is replaced, or cleared by a failed lookup or by
   * disconnect.
   */
  public boolean sendMessage(String msg, DataListener dataListener) {
    this.dataListener = dataListener;
    return sendText(msg);
  }

  /**
   * Forwards adapter state broadcasts to the current state listener; any other value, including
   * the default used when the extra is missing, is ignored.
   */
  @SuppressLint("MissingPermission")
  public class BluetoothStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();

      if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
        final int state0 = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 1000);

        if (stateListener != null) {
          switch (state0) {
            case BluetoothAdapter.STATE_OFF:
              stateListener.onOff();
              break;

            case BluetoothAdapter.STATE_TURNING_OFF:
              stateListener.onTurningOff();
              break;

            case BluetoothAdapter.STATE_TURNING_ON:
              stateListener.onTurningOn();
              break;

            case BluetoothAdapter.STATE_ON:
              stateListener.onOn();
              break;
          }
        }
      }
    }
  }

}
