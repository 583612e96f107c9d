package com.brivotec;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One RTSP response read from the socket: status line, headers (names in lower case) and the
 * body that Content-Length announces. A DESCRIBE body is SDP and becomes an SdpInfo.
 */
public class RtspResponse {

    public static final Pattern statusPattern = Pattern.compile("RTSP/\\d\\.\\d (\\d+)");
    public static final Pattern headerPattern = Pattern.compile("^([\\w-]+):\\s*(.*)$");
    public static final Pattern sessionPattern = Pattern.compile("(\\w+);?");
    public static final Pattern tcpTransportPattern = Pattern.compile("interleaved=(\\d+)-(\\d+)");
    public static final Pattern udpTransportPattern = Pattern.compile("client_port=(\\d+)-\\d+;server_port=(\\d+)-\\d+");
    public static final Pattern STATUS_PATTERN = statusPattern;
    public static final Pattern SESSION_PATTERN = sessionPattern;
    public static final Pattern TCP_TRANSPORT_PATTERN = tcpTransportPattern;
    public static final Pattern UDP_TRANSPORT_PATTERN = udpTransportPattern;

    public int status = -100;
    public String method;
    public final HashMap<String, String> headers = new HashMap<>();
    public String body = "";

    public void readResponse(Socket socket, String method) throws IOException {
        readResponse(socket.getInputStream(), method);
    }

    public void readResponse(InputStream in, String method) throws IOException {
        this.method = method;
        String line;
        while ((line = readLine(in)) != null) {
            if (status == -100) {
                Matcher m = statusPattern.matcher(line);
                if (m.find()) {
                    status = Integer.parseInt(m.group(1));
                }
                continue;
            }
            if (line.isEmpty()) {
                break;
            }
            Matcher m = headerPattern.matcher(line);
            if (m.find()) {
                headers.put(m.group(1).toLowerCase(Locale.US), m.group(2).trim());
            }
        }
        if (status == -100) {
            throw new IOException("connection closed before the response");
        }
        String length = headers.get("content-length");
        if (length != null) {
            int n = Integer.parseInt(length.trim());
            byte[] buf = new byte[n];
            int read = 0;
            while (read < n) {
                int r = in.read(buf, read, n - read);
                if (r < 0) {
                    break;
                }
                read += r;
            }
            body = new String(buf, 0, read, "UTF-8");
        }
        Log.d("RtspResponse", method + " -> " + status);
        if (status != 200) {
            throw new IOException(String.valueOf(status));
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                out.write(c);
            }
        }
        if (c == -1 && out.size() == 0) {
            return null;
        }
        return out.toString("UTF-8");
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public int getStatus() {
        return status;
    }

    public String getBody() {
        return body;
    }

    /**
     * Video: codec from rtpmap, SPS and PPS from sprop-parameter-sets (kept as localName and
     * deviceName), the track from control (outputUrl), the frame rate from framerate. Audio: the
     * payload type (bitrate, as the streams read it), the clock rate and the track (username).
     */
    public SdpInfo getSdpInfo() {
        SdpInfo info = new SdpInfo();
        String media = "";
        for (String raw : body.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ");
                media = parts[0];
                if (media.equals("audio") && parts.length > 3) {
                    info.setBitrate(Integer.parseInt(parts[3]));
                }
            } else if (line.startsWith("a=rtpmap:")) {
                String[] parts = line.substring(9).split("[ /]");
                if (media.equals("video") && parts.length > 1) {
                    info.setVideoCodec(parts[1].toUpperCase(Locale.US).equals("H265") || parts[1].toUpperCase(Locale.US).equals("HEVC") ? "H265" : "H264");
                } else if (media.equals("audio") && parts.length > 2) {
                    info.setSampleRate(Integer.parseInt(parts[2]));
                }
            } else if (line.startsWith("a=fmtp:") && media.equals("video")) {
                int i = line.indexOf("sprop-parameter-sets=");
                if (i >= 0) {
                    String sets = line.substring(i + 21).split(";")[0];
                    String[] sp = sets.split(",");
                    info.setLocalName(sp[0]);
                    if (sp.length > 1) {
                        info.setDeviceName(sp[1]);
                    }
                }
            } else if (line.startsWith("a=control:") && media.equals("video")) {
                info.setOutputUrl(line.substring(10));
            } else if (line.startsWith("a=control:") && media.equals("audio")) {
                info.setUsername(line.substring(10));
            } else if (line.startsWith("a=framerate:")) {
                info.setFrameRate((int) Float.parseFloat(line.substring(12)));
            }
        }
        return info;
    }
}
