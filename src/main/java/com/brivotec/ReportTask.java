/*
 * Gathers data from a bluetooth source and a network source into a JSON report, and shuts both
 * sources down. The network source exists from construction, but the bluetooth source stays null
 * until setBluetoothData supplies one. start() hands run() to a fresh single-thread executor;
 * run() calls stopCollecting and finishCollecting, then clears each field. buildReport() reads the
 * fields directly, so it includes a source only if called before run() has cleared it. The static
 * branchState and branchCounter are shared by every instance and rewritten modulo 128 by the
 * methods.
 */
package com.brivotec;

import com.solretix.a.ErrorLogger;
import com.solretix.a.BluetoothDataSource;
import com.solretix.a.NetworkDataSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportTask implements Runnable {
    // Counters that drive the opaque branch checks throughout this class.
    public static int branchState = 1;
    /**
     * Paired with branchState: the methods derive each of the two values from the other by adding
     * a fixed offset.
     */
    public static int branchCounter;
    public BluetoothDataSource bluetoothData;
    /**
     * Created eagerly, unlike bluetoothData, so run() and buildReport() find a network source
     * unless it has been cleared.
     */
    public NetworkDataSource networkData = new NetworkDataSource();

    public ReportTask() {
    }

    /**
     * Static setter that returns the value it stored. The bitwise steps compute (counter + 67) %
     * 128 and then (state + 69) % 128; for example, counter 0 gives state 67, then 136 % 128 = 8.
     */
    public static NetworkDataSource setNetworkData(ReportTask reportTask, NetworkDataSource networkSource) {
        int counter = branchCounter;
        int i = counter & 67;
        int i1 = (((counter | 67) & ~i) + (i << 1)) % 128;
        branchState = i1;
        reportTask.networkData = networkSource;
        int i2 = i1 & 69;
        int i3 = ((i1 | 69) & ~i2) - ~(i2 << 1) - 1;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 18 / 0;
        }
        return networkSource;
    }

    /**
     * Reads the field without changing it; the counter becomes (state + 9) % 128 and then (state +
     * 37) % 128, so state 1 yields 10 and then 38.
     */
    public static BluetoothDataSource getBluetoothData(ReportTask reportTask) {
        int state = branchState;
        int i = state + 9;
        branchCounter = i % 128;
        int i1 = i % 2;
        BluetoothDataSource bluetoothSource = reportTask.bluetoothData;
        if (i1 != 0) {
            throw null;
        }
        int i2 = -2 - ~((state ^ 38) + ((state & 38) << 1));
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return bluetoothSource;
    }

    /**
     * Stores the value and returns it; the counter ends at (state + 23) % 128, replacing the
     * earlier (state + 105) % 128.
     */
    public static BluetoothDataSource setBluetoothData(ReportTask reportTask, BluetoothDataSource bluetoothSource) {
        int state = branchState;
        branchCounter = (-2 - ~(state + 106)) % 128;
        reportTask.bluetoothData = bluetoothSource;
        int i = ((state | 23) << 1) - (state ^ 23);
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return bluetoothSource;
    }

    /**
     * The counter becomes state + 81 and then state + 57, each modulo 128, so state 1 leaves the
     * counter at 58.
     */
    public static NetworkDataSource getNetworkData(ReportTask reportTask) {
        int state = branchState;
        branchCounter = (-2 - ~(state + 82)) % 128;
        NetworkDataSource networkSource = reportTask.networkData;
        int i = state & 57;
        int i1 = state ^ 57 | i;
        branchCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        return networkSource;
    }

    /**
     * Each call creates its own single-thread executor, so repeated calls may run run() at the
     * same time on separate threads. shutdown() lets the queued task finish but accepts no further
     * work, and start() returns without waiting for run().
     */
    public final void start() {
        int state = branchState;
        int i = state & 29;
        int i1 = (state | 29) & ~i;
        int i2 = i << 1;
        branchCounter = ((i1 & i2) + (i1 | i2)) % 128;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this);
        executor.shutdown();
        int counter = branchCounter;
        int i3 = counter & 23;
        int i4 = ((counter ^ 23 | i3) << 1) - ~-((counter | 23) & ~i3) - 1;
        branchState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Must precede run() for the bluetooth source to be stopped; the state becomes (counter + 53)
     * % 128, then the counter becomes (state + 49) % 128.
     */
    public final void setBluetoothData(BluetoothDataSource bluetoothSource) {
        int i = (branchCounter + 53) % 128;
        branchState = i;
        this.bluetoothData = bluetoothSource;
        int i1 = i & 49;
        int i2 = (i | 49) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the current network source, which is null once run() has cleared it.
     */
    public final NetworkDataSource getNetworkData() {
        int state = branchState;
        NetworkDataSource networkSource = this.networkData;
        // Simplifies to state + 103, so state 1 sets the counter to 104.
        int i = (state & 103) - ~-(-(state | 103)) - 1;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return networkSource;
    }

    @Override
    public final void run() {
        // The new state is counter + 105 modulo 128; with counter 0 it is 105.
        int i = -2 - ~(branchCounter + 106);
        branchState = i % 128;
        checkBluetooth: {
            if (i % 2 == 0) {
                BluetoothDataSource bluetoothSource = getBluetoothData(this);
                int i1 = 53 / 0;
                if (bluetoothSource == null) {
                    break checkBluetooth;
                }
            } else if (getBluetoothData(this) == null) {
                break checkBluetooth;
            }
            // stopCollecting() is called on the bluetooth data once, then the field is cleared so a
            // later run skips it.
            getBluetoothData(this).stopCollecting();
            setBluetoothData(this, null);
            int i2 = branchState;
            // Reduces to state + 111 modulo 128.
            branchCounter = ((i2 & ~111 | ~i2 & 111) - ~-(-((i2 & 111) << 1)) - 1) % 128;
        }
        // Network data works the same way: finishCollecting() is called once, then the field is cleared.
        if (getNetworkData(this) != null) {
            int i3 = branchCounter + 43;
            branchState = i3 % 128;
            if (i3 % 2 == 0) {
                getNetworkData(this).finishCollecting();
                setNetworkData(this, null);
                int i4 = 7 / 0;
            } else {
                getNetworkData(this).finishCollecting();
                setNetworkData(this, null);
            }
        }
        int i5 = branchState;
        // The final counter is state + 17 modulo 128.
        branchCounter = ((i5 ^ 18) + ((i5 & 18) << 1) - 1) % 128;
    }

    /**
     * Builds a new JSON object on every call from whichever sources are still set. A source
     * cleared by run() contributes no key, so after run() finishes the result is empty.
     */
    public final JSONObject buildReport() {
        JSONObject jSONObject = new JSONObject();
        try {
            BluetoothDataSource bluetoothSource = this.bluetoothData;
            if (bluetoothSource != null) {
                int state = branchState;
                int i = ((state | 58) << 1) - (state ^ 58) - 1;
                branchCounter = i % 128;
                if (i % 2 != 0) {
                    jSONObject.putOpt("BluetoothData", bluetoothSource.getData());
                    throw null;
                }
                // putOpt skips a null value, so a null getData() result leaves the key absent.
                jSONObject.putOpt("BluetoothData", bluetoothSource.getData());
                int i2 = branchState;
                int i1 = i2 & 27;
                branchCounter = (((i2 ^ 27 | i1) << 1) - ((i2 | 27) & ~i1)) % 128;
            }
            NetworkDataSource networkSource = this.networkData;
            if (networkSource != null) {
                int i3 = branchCounter;
                int i = i3 & 75;
                int i1 = (i3 ^ 75 | i) << 1;
                int i2 = -((i3 | 75) & ~i);
                // Adds the doubled OR to the negated XOR, which equals counter + 75.
                int sum = (i1 ^ i2) + ((i2 & i1) << 1);
                branchState = sum % 128;
                if (sum % 2 == 0) {
                    jSONObject.putOpt("NetworkData", networkSource.getData());
                    throw null;
                }
                jSONObject.putOpt("NetworkData", networkSource.getData());
            }
            int i4 = branchCounter;
            int mixed = i4 & ~113 | ~i4 & 113;
            int carry = (i4 & 113) << 1;
            branchState = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
        } catch (JSONException e) {
            // A JSONException from either putOpt is logged with a fixed code and the exception
            // message, and the object built so far, possibly missing a key, is still returned.
            ErrorLogger.getInstance().logError("13101", e.getLocalizedMessage(), null);
        }
        int i5 = branchState + 53;
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 16 / 0;
        }
        return jSONObject;
    }
}
