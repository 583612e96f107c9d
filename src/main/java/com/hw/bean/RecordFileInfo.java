package com.hw.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Start, end and duration are derived from fileName, read as digits at positions 0-1, 3-4 and 6-7
 * with an optional duration in parentheses, e.g. "12:34:56(30)".
 */
public class RecordFileInfo extends BaseResult {
	private String alarmEvent;
	private int audioFps;
	private String bookmark, distortFuse, distortP1, distortP2, distortPx,
			distortPy, distortWH;
	private String eventMainFileName;
	private String fileName;
	private long id;
	private int interval, size;
	private String originId, rtspUrl;
	private int time;
	private int status = 0;
	private boolean isSave = false;
	private int videoChnCount;
	private int videoFps;
	private int videoGop;
	private int width = 0;
	private int height = 0;
	private String thumbnailKey;
	private long gmSeccond = 0;
	private int view_reverse_type = 0;
	/**
	 * Several fields here start at -1 rather than 0, so a value never set matches neither 0 nor 1
	 * in comparisons.
	 */
	private int thumbnail_support = -1;
	private int preview_mode = -1;
	private int total = 0;
	private int deleteSupport = -1;
	private float panoramic_x = -1, panoramic_y = -1, panoramic_r = -1;
	
	private String panoramicZParam;
	
	private boolean isLocalRecord = false;
	private int transmit_type = 0;
	private int display_time = -1;
	private int stitching_view_support = 0;
	/**
	 * Starts as an empty list; the getter hands out this same list and the setter stores the
	 * caller's list, so changes on either side show through. The setter can also make it null.
	 */
	private List<Integer> allowPort = new ArrayList<Integer>();
	private String appIsp = "";
	private int curSeconds = 0;
	private int ispIllumIndex = -1;

	public RecordFileInfo() {
		super();
	}

	/**
	 * Start of day in seconds plus timeSize(): "12:34:56(30)" with time 0 gives 45296 + 30 =
	 * 45326. A clip running past midnight exceeds 86400, e.g. "23:59:50(30)" gives 86420. A null,
	 * short or unparsable name returns 0.
	 */
	public int endSeconds() {
		try {
			if (fileName == null || fileName.length() < 8)
				return 0;
			// The characters at 2 and 5 are skipped, not checked, so any separator works;
			// non-digits make parseInt throw and the catch returns 0.
			return Integer.parseInt(fileName.substring(0, 2)) * 3600
					+ Integer.parseInt(fileName.substring(3, 5)) * 60
					+ Integer.parseInt(fileName.substring(6, 8)) + timeSize();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * @return the alarmEvent
	 */
	public String getAlarmEvent() {
		return alarmEvent;
	}

	/**
	 * @return the allowPort
	 */
	public List<Integer> getAllowPort() {
		return allowPort;
	}

	/**
	 * @return the appIsp
	 */
	public String getAppIsp() {
		return appIsp;
	}

	/**
	 * @return the audioFps
	 */
	public int getAudioFps() {
		return audioFps;
	}

	/**
	 * @return the bookmark
	 */
	public String getBookmark() {
		return bookmark;
	}

	public int getCurSeconds() {
		return curSeconds;
	}

	/**
	 * @return the deleteSupport
	 */
	public int getDeleteSupport() {
		return deleteSupport;
	}

	/**
	 * @return the display_time
	 */
	public int getDisplay_time() {
		return display_time;
	}

	/**
	 * @return the distortFuse
	 */
	public String getDistortFuse() {
		return distortFuse;
	}

	/**
	 * @return the distortP1
	 */
	public String getDistortP1() {
		return distortP1;
	}

	/**
	 * @return the distortP2
	 */
	public String getDistortP2() {
		return distortP2;
	}

	/**
	 * @return the distortPx
	 */
	public String getDistortPx() {
		return distortPx;
	}

	/**
	 * @return the distortPy
	 */
	public String getDistortPy() {
		return distortPy;
	}

	/**
	 * @return the distortWH
	 */
	public String getDistortWH() {
		return distortWH;
	}

	/**
	 * @return the eventMainFileName
	 */
	public String getEventMainFileName() {
		return eventMainFileName;
	}

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @return the formatFileName
	 */
	public String getFormatFileName() {
		// Requires fileName to be set; null throws NullPointerException here, unlike the time
		// helpers which return 0. "12:34:56(30)" becomes "12-34-56(30)".
		return fileName.replace(":", "-");
	}

	/**
	 * @return the gmSeccond
	 */
	public long getGmSeccond() {
		return gmSeccond;
	}

	/**
	 * @return the height
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the interval
	 */
	public int getInterval() {
		return interval;
	}

	public int getIspIllumIndex() {
		return ispIllumIndex;
	}

	/**
	 * @return the originId
	 */
	public String getOriginId() {
		return originId;
	}

	public String getPanoramicZParam() {
		return panoramicZParam;
	}

	public float getPanoramic_r() {
		return panoramic_r;
	}

	public float getPanoramic_x() {
		return panoramic_x;
	}

	public float getPanoramic_y() {
		return panoramic_y;
	}

	public int getPreview_mode() {
		return preview_mode;
	}

	/**
	 * @return the rtspUrl
	 */
	public String getRtspUrl() {
		return rtspUrl;
	}

	/**
	 * @return the size
	 */
	public int getSize() {
		return size;
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the stitching_view_support
	 */
	public int getStitching_view_support() {
		return stitching_view_support;
	}

	/**
	 * @return the thumbnail_support
	 */

	public int getThumbnail() {
		// Raw thumbnail_support value; supportThumbnail() gives the true/false reading.
		return thumbnail_support;
	}

	/**
	 * @return the thumbnailKey
	 */
	public String getThumbnailKey() {
		return thumbnailKey;
	}

	/**
	 * @return the time
	 */
	public int getTime() {
		return time;
	}

	/**
	 * @return the total
	 */
	public int getTotal() {
		return total;
	}

	/**
	 * @return the transmit_type
	 */
	public int getTransmit_type() {
		return transmit_type;
	}

	/**
	 * @return the videoChnCount
	 */
	public int getVideoChnCount() {
		return videoChnCount;
	}

	/**
	 * @return the videoFps
	 */
	public int getVideoFps() {
		return videoFps;
	}

	/**
	 * @return the videoGop
	 */
	public int getVideoGop() {
		return videoGop;
	}

	/**
	 * @return the view_reverse_type
	 */
	public int getView_reverse_type() {
		return view_reverse_type;
	}

	/**
	 * @return the width
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * @return the isLocalRecord
	 */
	public boolean isLocalRecord() {
		return isLocalRecord;
	}

	/**
	 * @return the isSave
	 */
	public boolean isSave() {
		return isSave;
	}

	/**
	 * @param alarmEvent
	 *           the alarmEvent to set
	 */
	public void setAlarmEvent(String alarmEvent) {
		// The argument must not be null; it is trimmed before storing, so a set value never keeps
		// surrounding whitespace.
		this.alarmEvent = alarmEvent.trim();
	}

	/**
	 * @param allowPort
	 *           the allowPort to set
	 */
	public void setAllowPort(List<Integer> allowPort) {
		this.allowPort = allowPort;
	}

	/**
	 * @param appIsp
	 *           the appIsp to set
	 */
	public void setAppIsp(String appIsp) {
		this.appIsp = appIsp;
	}

	/**
	 * @param audioFps
	 *           the audioFps to set
	 */
	public void setAudioFps(int audioFps) {
		this.audioFps = audioFps;
	}

	/**
	 * @param bookmark
	 *           the bookmark to set
	 */
	public void setBookmark(String bookmark) {
		this.bookmark = bookmark;
	}

	public void setCurSeconds(int curSeconds) {
		this.curSeconds = curSeconds;
	}

	/**
	 * @param deleteSupport
	 *           the deleteSupport to set
	 */
	public void setDeleteSupport(int deleteSupport) {
		this.deleteSupport = deleteSupport;
	}

	/**
	 * @param display_time
	 *           the display_time to set
	 */
	public void setDisplay_time(int display_time) {
		this.display_time = display_time;
	}

	/**
	 * @param distortFuse
	 *           the distortFuse to set
	 */
	public void setDistortFuse(String distortFuse) {
		this.distortFuse = distortFuse;
	}

	/**
	 * @param distortP1
	 *           the distortP1 to set
	 */
	public void setDistortP1(String distortP1) {
		this.distortP1 = distortP1;
	}

	/**
	 * @param distortP2
	 *           the distortP2 to set
	 */
	public void setDistortP2(String distortP2) {
		this.distortP2 = distortP2;
	}

	/**
	 * @param distortPx
	 *           the distortPx to set
	 */
	public void setDistortPx(String distortPx) {
		this.distortPx = distortPx;
	}

	/**
	 * @param distortPy
	 *           the distortPy to set
	 */
	public void setDistortPy(String distortPy) {
		this.distortPy = distortPy;
	}

	/**
	 * @param distortWH
	 *           the distortWH to set
	 */
	public void setDistortWH(String distortWH) {
		this.distortWH = distortWH;
	}

	/**
	 * @param eventMainFileName
	 *           the eventMainFileName to set
	 */
	public void setEventMainFileName(String eventMainFileName) {
		this.eventMainFileName = eventMainFileName;
	}

	/**
	 * @param fileName
	 *           the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @param gmSeccond
	 *           the gmSeccond to set
	 */
	public void setGmSeccond(long gmSeccond) {
		this.gmSeccond = gmSeccond;
	}

	/**
	 * @param height
	 *           the height to set
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * @param id
	 *           the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param interval
	 *           the interval to set
	 */
	public void setInterval(int interval) {
		this.interval = interval;
	}

	public void setIspIllumIndex(int ispIllumIndex) {
		this.ispIllumIndex = ispIllumIndex;
	}

	/**
	 * @param isLocalRecord
	 *           the isLocalRecord to set
	 */
	public void setLocalRecord(boolean isLocalRecord) {
		this.isLocalRecord = isLocalRecord;
	}

	/**
	 * @param originId
	 *           the originId to set
	 */
	public void setOriginId(String originId) {
		this.originId = originId;
	}

	public void setPanoramicZParam(String panoramicZParam) {
		this.panoramicZParam = panoramicZParam;
	}

	public void setPanoramic_r(float panoramic_r) {
		this.panoramic_r = panoramic_r;
	}

	public void setPanoramic_x(float panoramic_x) {
		this.panoramic_x = panoramic_x;
	}

	public void setPanoramic_y(float panoramic_y) {
		this.panoramic_y = panoramic_y;
	}

	public void setPreview_mode(int preview_mode) {
		this.preview_mode = preview_mode;
	}

	/**
	 * @param rtspUrl
	 *           the rtspUrl to set
	 */
	public void setRtspUrl(String rtspUrl) {
		this.rtspUrl = rtspUrl;
	}

	/**
	 * @param isSave
	 *           the isSave to set
	 */
	public void setSave(boolean isSave) {
		this.isSave = isSave;
	}

	/**
	 * @param size
	 *           the size to set
	 */
	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * @param status
	 *           the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * @param stitching_view_support
	 *           the stitching_view_support to set
	 */
	public void setStitching_view_support(int stitching_view_support) {
		this.stitching_view_support = stitching_view_support;
	}

	/**
	 * @param thumbnailKey
	 *           the thumbnailKey to set
	 */
	public void setThumbnailKey(String thumbnailKey) {
		this.thumbnailKey = thumbnailKey;
	}

	/**
	 * @param thumbnail_support
	 *           the thumbnail_support to set
	 */
	public void setThumbnail_support(int thumbnail_support) {
		this.thumbnail_support = thumbnail_support;
	}

	/**
	 * @param time
	 *           the time to set
	 */
	public void setTime(int time) {
		this.time = time;
	}

	/**
	 * @param total
	 *           the total to set
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * @param transmit_type
	 *           the transmit_type to set
	 */
	public void setTransmit_type(int transmit_type) {
		this.transmit_type = transmit_type;
	}

	/**
	 * @param videoChnCount
	 *           the videoChnCount to set
	 */
	public void setVideoChnCount(int videoChnCount) {
		this.videoChnCount = videoChnCount;
	}

	/**
	 * @param videoFps
	 *           the videoFps to set
	 */
	public void setVideoFps(int videoFps) {
		this.videoFps = videoFps;
	}

	/**
	 * @param videoGop
	 *           the videoGop to set
	 */
	public void setVideoGop(int videoGop) {
		this.videoGop = videoGop;
	}

	/**
	 * @param view_reverse_type
	 *           the view_reverse_type to set
	 */
	public void setView_reverse_type(int view_reverse_type) {
		this.view_reverse_type = view_reverse_type;
	}

	/**
	 * @param width
	 *           the width to set
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Seconds since the start of the day from the first eight characters: "12:34:56" gives 12*3600
	 * + 34*60 + 56 = 45296. A null, short or unparsable name returns 0, the same as a real start
	 * of "00:00:00".
	 */
	public int startSeconds() {
		try {
			if (fileName == null || fileName.length() < 8)
				return 0;
			return Integer.parseInt(fileName.substring(0, 2)) * 3600
					+ Integer.parseInt(fileName.substring(3, 5)) * 60
					+ Integer.parseInt(fileName.substring(6, 8));
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Only 1 counts; the default -1 and 0 both return false.
	 */
	public boolean supportThumbnail() {
		return thumbnail_support == 1;

	}

	/**
	 * A positive time takes priority over the file name; otherwise the number after the first "("
	 * up to the first ")" is used, so "12:34:56(30)" gives 30.
	 */
	public int timeSize() {
		if (time > 0) {
			return time;
		}
		try {
			// duration is written in the file name between parentheses
			int idx0 = fileName.indexOf("(");
			int idx1 = fileName.indexOf(")");
			// Equal only when both are -1, meaning no parentheses at all, which counts as a
			// 1-second clip.
			if (idx0 == idx1)
				return 1;
			// A "(" without a later ")", or a non-number between them, throws and the catch
			// returns 0; a null fileName lands there too.
			return Integer.parseInt(fileName.substring(idx0 + 1, idx1));
		} catch (Exception e) {
			return 0;
		}
	}
}
