/*
 * Turns client statistics into events and hands each one to a shared collector. Timed stats use a
 * start/end pair. recordStatStart stores the current time in StatsKeyTable.startTimes under a
 * combined key. recordStatEnd, called with the same category and key, computes the elapsed
 * milliseconds, emits the event and removes the entry. The error reporters classify an exception
 * through ErrorClassifier and, when a context is available, add whether the network is up as 1 or
 * 0. pingIfDue and recordPingEnd use this pairing to time a ping at most once every two hours.
 */
package com.brivotec;

import android.os.SystemClock;

import com.xiaomi.push.enoeweewp;
import com.xiaomi.push.ex;
import com.xiaomi.push.ey;
import com.xiaomi.push.ez;
import com.xiaomi.push.heoenwnhw;
import com.xiaomi.push.service.XMPushService;

import java.util.Hashtable;

public abstract class StatsReporter
{
  /**
   * Stat key for ping round-trip timing, shared by pingIfDue and recordPingEnd.
   */
  public static final int PING_RTT_KEY = ex.PING_RTT.a();
  /**
   * Elapsed-realtime value of the last ping start; 0 means none yet.
   */
  public static long lastReportTime = 0L;
  
  public static void scheduleJob(XMPushService service, com.xiaomi.push.service.bg.neeepnepnhe bindInfo)
  {
    new BindStatsTracker(service, bindInfo).start();
  }
  
  /**
   * Synchronized together with recordStatStart, since both read and change startTimes.
   */
  public static synchronized void recordStatEnd(int category, int statKey, String message, int value)
  {
    long now = System.currentTimeMillis();
    // 高 8 位为类别，低 24 位为统计键
    int key = category << 24 | statKey;
    if (StatsKeyTable.startTimes.containsKey(Integer.valueOf(key))) {
      ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
      event.a(statKey);
      long startTime = ((Long)StatsKeyTable.startTimes.get(Integer.valueOf(key))).longValue();
      // The elapsed time is cast to int milliseconds.
      event.b((int)(now - startTime));
      event.b(message);
      // A negative value means no extra value; recordPingEnd passes -1.
      if (value > -1) {
        event.c(value);
      }
      enoeweewp.eheeeeepphn().owoopphewee(event);
      // Because the entry is removed, a second end call for the same key is logged as not found
      // and emits nothing.
      StatsKeyTable.startTimes.remove(Integer.valueOf(key));
    } else {
      Logger2.log("stats key not found");
    }
  }
  
  public static void recordGslbResult(String message, int cost, Exception exception)
  {
    ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
    if ((enoeweewp.wnhheeeheheo() != null) && (enoeweewp.wnhheeeheheo().wohepenpp != null)) {
      event.c(NetworkUtils.isNetworkAvailable(enoeweewp.wnhheeeheheo().wohepenpp) ? 1 : 0);
    }
    // A positive cost marks success; zero or less falls through to classifying the exception.
    if (cost > 0)
    {
      event.a(ex.GSLB_REQUEST_SUCCESS.a());
      event.b(message);
      event.b(cost);
      enoeweewp.eheeeeepphn().owoopphewee(event);
      return;
    }
    // A NullPointerException anywhere while classifying or sending drops the event silently.
    try
    {
      ErrorClassifier.Result result = ErrorClassifier.classifyGslb(exception);
      event.a(result.type.a());
      event.c(result.reason);
      event.b(message);
      enoeweewp.eheeeeepphn().owoopphewee(event);
    }
    catch (NullPointerException ignored)
    {
    }
  }
  
  public static void recordPingEnd()
  {
    recordStatEnd(0, PING_RTT_KEY, null, -1);
  }
  
  public static void recordChannelCounter(int count)
  {
    ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
    event.a(ex.CHANNEL_STATS_COUNTER.a());
    event.c(count);
    enoeweewp.eheeeeepphn().owoopphewee(event);
  }
  
  public static byte[] getStatsPayload()
  {
    ez container = enoeweewp.eheeeeepphn().pnhheeooph();
    if (container != null)
    {
      return heoenwnhw.pnhheeooph(container);
    }
    // Null when the collector has no container to serialize.
    return null;
  }
  
  public static void recordStat(int type, int statKey, int count, String message, int value)
  {
    ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
    // Only the low 8 bits of type survive the cast; for example, 300 becomes 44.
    event.a((byte)type);
    event.a(statKey);
    event.b(count);
    event.b(message);
    event.c(value);
    enoeweewp.eheeeeepphn().owoopphewee(event);
  }
  
  public static synchronized void recordStatStart(int category, int statKey)
  {
    // Keeps statKey inside the low 24 bits so it cannot spill into the category byte; 16777215
    // itself is also rejected.
    if (statKey < 16777215) {
      StatsKeyTable.startTimes.put(category << 24 | statKey, Long.valueOf(System.currentTimeMillis()));
    } else {
      Logger2.log("stats key should less than 16777215");
    }
  }
  
  public static void recordException(String message, Exception exception)
  {
    try
    {
      ErrorClassifier.Result result = ErrorClassifier.classifyException(exception);
      ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
      event.a(result.type.a());
      event.c(result.reason);
      event.b(message);
      if ((enoeweewp.wnhheeeheheo() != null) && (enoeweewp.wnhheeeheheo().wohepenpp != null)) {
        event.c(NetworkUtils.isNetworkAvailable(enoeweewp.wnhheeeheheo().wohepenpp) ? 1 : 0);
      }
      enoeweewp.eheeeeepphn().owoopphewee(event);
    }
    catch (NullPointerException ignored)
    {
    }
  }
  
  public static void pingIfDue()
  {
    // 7200000 ms is two hours of elapsed realtime, which keeps counting while the device sleeps.
    if ((lastReportTime == 0L) || (SystemClock.elapsedRealtime() - lastReportTime > 7200000L))
    {
      lastReportTime = SystemClock.elapsedRealtime();
      recordStatStart(0, PING_RTT_KEY);
    }
  }
  
  public static void recordNetError(String message, Exception exception)
  {
    try
    {
      ErrorClassifier.Result result = ErrorClassifier.classifyNetError(exception);
      ey event = enoeweewp.eheeeeepphn().neeepnepnhe();
      event.a(result.type.a());
      event.c(result.reason);
      event.b(message);
      if ((enoeweewp.wnhheeeheheo() != null) && (enoeweewp.wnhheeeheheo().wohepenpp != null)) {
        event.c(NetworkUtils.isNetworkAvailable(enoeweewp.wnhheeeheheo().wohepenpp) ? 1 : 0);
      }
      enoeweewp.eheeeeepphn().owoopphewee(event);
    }
    catch (NullPointerException ignored)
    {
    }
  }
  
  public static abstract class StatsKeyTable
  {
    /**
     * Maps combined category and key integers to start times in milliseconds. Hashtable locks each
     * single call, and the synchronized start and end methods keep their check-then-update steps
     * together.
     */
    public static Hashtable startTimes = new Hashtable();
  }
}
