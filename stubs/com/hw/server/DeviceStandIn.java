// Stand-in for the cameras. A real camera streams its picture over RTSP and keeps recordings on
// its TF card and in the cloud; none can be had here, so this is a plain RTSP server on 127.0.0.1
// that answers the app's requests (DESCRIBE, SETUP, PLAY, GET_PARAMETER, PAUSE, TEARDOWN) with
// plain replies and, after PLAY, streams a few RTP packets a second over the RTSP connection: the
// H264 parameter sets and an IDR slice that carries no picture (channel 0), and G.711 A-law silence
// (channel 2). It also holds each camera's recordings: the TF-card files that the server stand-in
// lists and that play from rtsp://127.0.0.1:PORT/record/IPC_ID/FILE, and its cloud recordings,
// which the server stand-in lists and serves in the container that CloudVideoClient reads, its
// GPS track of today, the motor commands it was sent and how many live streams it played; a camera
// that a test takes off its network (dropLive) hangs up each live connection before it plays. The
// native decoder stand-in yields no picture from this. On the phone's network (127.0.0.1, where
// start() points Config.ipcApHost and Config.lanGroupHost) it answers as cameras do: the
// ConfigNetwork message of AP setup on CONTROL_PORT, and the LAN search with LAN_CAMERA.
package com.hw.server;

import com.brivotec.DeviceSearchTask;
import com.brivotec.WiredSearchTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hw.config.Config;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.StandardSocketOptions;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceStandIn {

    public static final int WIDTH = 640;
    public static final int HEIGHT = 352;
    public static final int FPS = 2;

    private static ServerSocket server;
    private static int nextSession = 1000;

    /** The port a camera takes the app's messages on (AP setup sends ConfigNetwork there). */
    public static final int CONTROL_PORT = 51503;
    /** The wired camera on the phone's network, found by the LAN search. */
    public static final String LAN_CAMERA = "IPC0100";

    /** Length of each recording, TF card and cloud, in seconds. */
    public static final int RECORD_SECONDS = 60;

    /** TF-card recordings by ipc_id: paths "yyyy/MM/dd/HH-MM-SS(seconds).mp4" as the app names them. */
    private static final Map<String, List<String>> recordings = new LinkedHashMap<>();
    /** Cloud recordings by ipc_id: when each started, in seconds since 1970. */
    private static final Map<String, List<Long>> cloudRecordings = new LinkedHashMap<>();
    /** GPS tracks by ipc_id: each fix is {time in ms, longitude, latitude}. */
    private static final Map<String, List<double[]>> tracks = new LinkedHashMap<>();
    /** The motor commands each camera was sent, in order (1 left, 2 right, 3 up, 4 down, 22 stop). */
    private static final Map<String, List<Integer>> moves = new LinkedHashMap<>();
    /**
     * The cameras on the home network: LAN_CAMERA, and each that took ConfigNetwork on its hotspot.
     * Each Robolectric sandbox's stand-in shares the control port (SO_REUSEPORT), so the record is
     * the process's (a JDK set kept in the system properties), whichever stand-in took the message.
     */
    @SuppressWarnings("unchecked")
    private static final Set<String> joined = (Set<String>) System.getProperties()
            .computeIfAbsent("DeviceStandIn.joined", key -> ConcurrentHashMap.newKeySet());
    /** How often each camera was asked where it is (position). */
    private static final Map<String, Integer> positions = new LinkedHashMap<>();
    /** The stream quality and talk commands each camera was sent, in order. */
    private static final Map<String, List<String>> commands = new LinkedHashMap<>();
    /** How many live streams each camera played (PLAY answered), each on a connection of its own. */
    private static final Map<String, Integer> liveStreams = new LinkedHashMap<>();
    /** The cameras that hang up each live connection before it plays, as a camera off its network does. */
    private static final Set<String> droppingLive = new HashSet<>();

    /** Starts the server on a free port of 127.0.0.1 (once) and returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        Thread t = new Thread(() -> serve(socket), "DeviceStandIn-conn");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "DeviceStandIn");
            accept.setDaemon(true);
            accept.start();
            Config.ipcApHost = "127.0.0.1";
            Config.lanGroupHost = "127.0.0.1";
            startCameraNetwork();
        }
        return server.getLocalPort();
    }

    public static String liveUrl(String ipcId) throws IOException {
        return "rtsp://127.0.0.1:" + start() + "/live/" + ipcId;
    }

    /** A press-to-talk camera takes the talk on its own protocol, at the port alone (talk()). */
    public static String talkUrl(String ipcId, boolean pressToTalk) throws IOException {
        return "rtsp://127.0.0.1:" + start() + (pressToTalk ? "" : "/talk/" + ipcId);
    }

    public static String recordUrl(String ipcId, String fileName) throws IOException {
        return "rtsp://127.0.0.1:" + start() + "/record/" + ipcId + "/" + fileName;
    }

    /** Whether the camera is on the home network and reports to the server. */
    public static boolean joined(String ipcId) {
        return ipcId.equals(LAN_CAMERA) || joined.contains(ipcId);
    }

    /** The camera's TF-card files; a camera that was never asked gets two of today's hours. */
    public static synchronized List<String> recordings(String ipcId) {
        return recordings.computeIfAbsent(ipcId, id -> {
            String today = new SimpleDateFormat("yyyy/MM/dd/", Locale.US).format(new Date());
            List<String> files = new ArrayList<>();
            files.add(today + "08-00-00(" + RECORD_SECONDS + ").mp4");
            files.add(today + "12-30-00(" + RECORD_SECONDS + ").mp4");
            return files;
        });
    }

    /** The camera's cloud recordings by start (seconds); a camera never asked has one, today at 09:00. */
    public static synchronized List<Long> cloudRecordings(String ipcId) {
        return cloudRecordings.computeIfAbsent(ipcId, id -> {
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 9);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            List<Long> starts = new ArrayList<>();
            starts.add(start.getTimeInMillis() / 1000);
            return starts;
        });
    }

    /**
     * The camera's GPS track; a camera never asked has one of today: five fixes five minutes apart
     * from 10:00, each about 580 m north-east of the last, from 48.8566 N, 2.3522 E.
     */
    public static synchronized List<double[]> track(String ipcId) {
        return tracks.computeIfAbsent(ipcId, id -> {
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, 10);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            List<double[]> fixes = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                fixes.add(new double[]{start.getTimeInMillis() + i * 300000L, 2.3522 + i * 0.005, 48.8566 + i * 0.004});
            }
            return fixes;
        });
    }

    /**
     * Where the camera is now: it drives along its track, one fix further each time it is asked,
     * and stays at the last.
     */
    public static synchronized double[] position(String ipcId) {
        List<double[]> fixes = track(ipcId);
        int at = positions.merge(ipcId, 1, Integer::sum) - 1;
        return fixes.get(Math.min(at, fixes.size() - 1));
    }

    /** The camera turns: it keeps each motor command that the server relays to it. */
    public static synchronized void move(String ipcId, int command) {
        moves.computeIfAbsent(ipcId, id -> new ArrayList<>()).add(command);
    }

    public static synchronized List<Integer> moves(String ipcId) {
        return new ArrayList<>(moves.getOrDefault(ipcId, new ArrayList<>()));
    }

    /**
     * The camera keeps the other commands the server relays to it ("quality 1", "talk", "talk
     * stop"), and "talk audio" when the phone's talk audio comes.
     */
    public static synchronized void command(String ipcId, String command) {
        commands.computeIfAbsent(ipcId, id -> new ArrayList<>()).add(command);
    }

    public static synchronized List<String> commands(String ipcId) {
        return new ArrayList<>(commands.getOrDefault(ipcId, new ArrayList<>()));
    }

    public static synchronized int liveStreams(String ipcId) {
        return liveStreams.getOrDefault(ipcId, 0);
    }

    /** From now on the camera hangs up (drop true) or plays (drop false) each live connection. */
    public static synchronized void dropLive(String ipcId, boolean drop) {
        if (drop) {
            droppingLive.add(ipcId);
        } else {
            droppingLive.remove(ipcId);
        }
    }

    private static synchronized boolean playLive(String url) {
        String ipcId = url.replaceAll(".*/live/([^/]+).*", "$1");
        if (droppingLive.contains(ipcId)) {
            return false;
        }
        liveStreams.merge(ipcId, 1, Integer::sum);
        return true;
    }

    // ---------------------------------------------------------------- the phone's network

    /**
     * Listens where the app reaches cameras on its network: CONTROL_PORT for messages and the
     * search port for the LAN search. The ports are fixed by the app, so each is shared
     * (SO_REUSEPORT) with the stand-in of another Robolectric sandbox of the same run.
     */
    private static void startCameraNetwork() throws IOException {
        ServerSocket control = new ServerSocket();
        control.setOption(StandardSocketOptions.SO_REUSEPORT, true);
        control.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), CONTROL_PORT));
        DatagramSocket search = new DatagramSocket(null);
        search.setReuseAddress(true);
        search.setOption(StandardSocketOptions.SO_REUSEPORT, true);
        search.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), DeviceSearchTask.SEARCH_PORT));
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket socket = control.accept();
                    Thread t = new Thread(() -> answerMessages(socket), "DeviceStandIn-control");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "DeviceStandIn-control");
        accept.setDaemon(true);
        accept.start();
        Thread searches = new Thread(() -> answerSearches(search), "DeviceStandIn-search");
        searches.setDaemon(true);
        searches.start();
    }

    /**
     * A camera on its hotspot takes ConfigNetwork (the home network to join, and the server) and
     * answers success; it answers no other message here.
     */
    private static void answerMessages(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[10240];
            StringBuilder text = new StringBuilder();
            int n;
            while ((n = in.read(buffer)) != -1) {
                text.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                JsonObject message;
                try {
                    message = JsonParser.parseString(text.toString()).getAsJsonObject();
                } catch (RuntimeException e) {
                    // not all of it yet
                    continue;
                }
                text.setLength(0);
                boolean configured = message.has("msg_name") && message.get("msg_name").getAsString().equals("ConfigNetwork");
                if (configured && message.has("ipc_id")) joined.add(message.get("ipc_id").getAsString());
                JsonObject reply = new JsonObject();
                reply.add("msg_name", message.get("msg_name"));
                reply.add("ipc_id", message.get("ipc_id"));
                reply.addProperty("ret", configured ? 200 : 404);
                reply.addProperty("ret_desc", configured ? "" : "unsupported message");
                s.getOutputStream().write(reply.toString().getBytes(StandardCharsets.UTF_8));
                s.getOutputStream().flush();
            }
        } catch (IOException ignored) {
            // The app closed the connection.
        }
    }

    /**
     * LAN_CAMERA answers each SearchIpc with its id, model and ports, and whether an account holds
     * it, to the searching phone's group port (WiredSearchTask).
     */
    private static void answerSearches(DatagramSocket socket) {
        byte[] buffer = new byte[4096];
        while (true) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                if (!new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).contains("\"SearchIpc\"")) {
                    continue;
                }
                JsonObject camera = new JsonObject();
                camera.addProperty("ipc_id", LAN_CAMERA);
                camera.addProperty("ipc_name", LAN_CAMERA);
                camera.addProperty("ipc_mode", "sta");
                camera.addProperty("ipc_ip", "127.0.0.1");
                camera.addProperty("ipc_port", CONTROL_PORT);
                camera.addProperty("wired", true);
                camera.addProperty("bind_flag", ApiServerStandIn.holderOf(LAN_CAMERA) != null);
                byte[] answer = camera.toString().getBytes(StandardCharsets.UTF_8);
                // A moment later: the search's multicast leg (SocketClient.brocatZuBoMsg) holds
                // the group port briefly right after this one.
                Thread.sleep(200);
                socket.send(new DatagramPacket(answer, answer.length, packet.getAddress(), WiredSearchTask.GROUP_PORT));
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    // ---------------------------------------------------------------- RTSP

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            in.mark(1);
            if (in.read() == '{') {
                in.reset();
                talk(in, out);
                return;
            }
            in.reset();
            String session = null;
            Thread streamer = null;
            while (true) {
                Map<String, String> headers = new LinkedHashMap<>();
                String requestLine = readRequest(in, headers);
                if (requestLine == null) {
                    break;
                }
                String[] parts = requestLine.split(" ");
                String method = parts[0];
                String url = parts.length > 1 ? parts[1] : "";
                String cseq = headers.getOrDefault("cseq", "0");
                StringBuilder reply = new StringBuilder("RTSP/1.0 200 OK\r\nCSeq: " + cseq + "\r\n");
                byte[] body = new byte[0];
                switch (method) {
                    case "OPTIONS":
                        reply.append("Public: DESCRIBE, SETUP, PLAY, PAUSE, GET_PARAMETER, TEARDOWN\r\n");
                        break;
                    case "DESCRIBE":
                        body = sdp(url).getBytes(StandardCharsets.UTF_8);
                        reply.append("Content-Base: ").append(url).append("/\r\n");
                        reply.append("Content-Type: application/sdp\r\n");
                        break;
                    case "SETUP":
                        if (session == null) {
                            session = String.valueOf(nextSession++);
                        }
                        String transport = headers.getOrDefault("transport", "RTP/AVP/TCP;unicast;interleaved=0-1");
                        reply.append("Transport: ").append(transport).append("\r\n");
                        reply.append("Session: ").append(session).append(";timeout=60\r\n");
                        break;
                    case "PLAY":
                        if (url.contains("/live/") && streamer == null && !playLive(url)) {
                            return;
                        }
                        reply.append("Session: ").append(session).append("\r\n");
                        reply.append("Range: ").append(headers.getOrDefault("range", "npt=0.000-")).append("\r\n");
                        if (url.contains("/live/")) {
                            // a live stream reports where the camera draws its clock: top left
                            reply.append("app_lt: 1\r\n");
                        }
                        break;
                    case "TEARDOWN":
                        write(out, reply.append("\r\n").toString(), body);
                        return;
                    default:
                        if (session != null) {
                            reply.append("Session: ").append(session).append("\r\n");
                        }
                        break;
                }
                if (body.length > 0) {
                    reply.append("Content-Length: ").append(body.length).append("\r\n");
                }
                reply.append("\r\n");
                write(out, reply.toString(), body);
                if (method.equals("PLAY") && streamer == null) {
                    streamer = new Thread(() -> stream(out), "DeviceStandIn-rtp");
                    streamer.setDaemon(true);
                    streamer.start();
                }
            }
        } catch (IOException ignored) {
            // The app closed the connection.
        }
    }

    /**
     * A press-to-talk connection: the phone's two HalfDuplexTalk steps (JSON framed as
     * shadows.ShadowProtoTool frames it), each proven with the camera's id; then the phone's audio,
     * which the camera takes ("talk audio") until the phone closes.
     */
    private static void talk(InputStream in, OutputStream out) throws IOException {
        String ipcId = null;
        for (int state = 1; state <= 2; state++) {
            StringBuilder json = new StringBuilder();
            int depth = 0;
            do {
                int c = in.read();
                if (c == -1) {
                    return;
                }
                depth += c == '{' ? 1 : c == '}' ? -1 : 0;
                json.append((char) c);
            } while (depth > 0);
            JsonObject step = JsonParser.parseString(json.toString()).getAsJsonObject();
            boolean proven = step.get("msg_name").getAsString().equals("HalfDuplexTalk")
                    && step.get("state").getAsInt() == state
                    && step.get("verify").getAsString().equals(step.get("ipc_id").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("msg_name", "HalfDuplexTalk");
            reply.addProperty("ret", proven ? 0 : 1);
            reply.addProperty("answer", step.get("random").getAsInt());
            write(out, reply.toString(), new byte[0]);
            if (!proven) {
                return;
            }
            ipcId = step.get("ipc_id").getAsString();
        }
        command(ipcId, "talk audio");
        in.transferTo(OutputStream.nullOutputStream());
    }

    private static void write(OutputStream out, String head, byte[] body) throws IOException {
        synchronized (out) {
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(body);
            out.flush();
        }
    }

    /** Reads one request (skipping interleaved RTCP the app may send); null at the end. */
    private static String readRequest(InputStream in, Map<String, String> headers) throws IOException {
        String line;
        do {
            int c = in.read();
            if (c == -1) {
                return null;
            }
            if (c == '$') {
                in.read();
                int len = (in.read() << 8) | in.read();
                in.skipNBytes(len);
                line = "";
                continue;
            }
            line = ((char) c) + readLine(in);
        } while (line.isEmpty());
        String requestLine = line;
        while (!(line = readLine(in)).isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        String length = headers.get("content-length");
        if (length != null) {
            in.skipNBytes(Integer.parseInt(length));
        }
        return requestLine;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    private static String sdp(String url) {
        String b64 = Base64.getEncoder().encodeToString(sps()) + "," + Base64.getEncoder().encodeToString(pps());
        return "v=0\r\n"
                + "o=- 0 0 IN IP4 127.0.0.1\r\n"
                + "s=DeviceStandIn\r\n"
                + "t=0 0\r\n"
                + "a=control:*\r\n"
                + (url.contains("/record/") ? "a=range:npt=0-" + RECORD_SECONDS + "\r\n" : "")
                + "m=video 0 RTP/AVP 96\r\n"
                + "a=rtpmap:96 H264/90000\r\n"
                + "a=fmtp:96 packetization-mode=1;sprop-parameter-sets=" + b64 + "\r\n"
                + "a=framerate:" + FPS + "\r\n"
                + "a=control:trackID=0\r\n"
                + "m=audio 0 RTP/AVP 8\r\n"
                + "a=rtpmap:8 PCMA/8000\r\n"
                + "a=control:trackID=1\r\n";
    }

    /** FPS times a second: SPS, PPS and an IDR slice on channel 0, then the interval's silence on 2. */
    private static void stream(OutputStream out) {
        int seqVideo = 0;
        int seqAudio = 0;
        long start = System.currentTimeMillis();
        try {
            while (true) {
                long ms = System.currentTimeMillis() - start;
                // The app reads a video timestamp's five low bits as the frame's stream flags (the
                // two lowest: the stream layer, that is its quality): this camera sends layer 0, no flags.
                int ts = (int) (ms * 90) & ~31;
                byte[][] unit = {sps(), pps(), idrSlice()};
                for (int i = 0; i < unit.length; i++) {
                    interleaved(out, 0, rtp(96, seqVideo++, ts, i == unit.length - 1, unit[i]));
                }
                // 20 ms packets: the app's receive buffer holds 2048 bytes per piece.
                byte[] silence = new byte[160];
                java.util.Arrays.fill(silence, (byte) 0xD5);
                for (int i = 0; i < 50 / FPS; i++) {
                    interleaved(out, 2, rtp(8, seqAudio++, (int) (ms * 8) + i * 160, true, silence));
                }
                Thread.sleep(1000 / FPS);
            }
        } catch (IOException | InterruptedException e) {
            // The connection closed.
        }
    }

    private static void interleaved(OutputStream out, int channel, byte[] packet) throws IOException {
        byte[] head = {'$', (byte) channel, (byte) (packet.length >> 8), (byte) packet.length};
        synchronized (out) {
            out.write(head);
            out.write(packet);
            out.flush();
        }
    }

    private static byte[] rtp(int payloadType, int seq, int timestamp, boolean marker, byte[] payload) {
        byte[] p = new byte[12 + payload.length];
        p[0] = (byte) 0x80;
        p[1] = (byte) ((marker ? 0x80 : 0) | payloadType);
        p[2] = (byte) (seq >> 8);
        p[3] = (byte) seq;
        p[4] = (byte) (timestamp >> 24);
        p[5] = (byte) (timestamp >> 16);
        p[6] = (byte) (timestamp >> 8);
        p[7] = (byte) timestamp;
        p[8] = 0x12;
        p[9] = 0x34;
        p[10] = 0x56;
        p[11] = 0x78;
        System.arraycopy(payload, 0, p, 12, payload.length);
        return p;
    }

    // ---------------------------------------------------------------- H264 parameter sets

    /** Baseline profile, level 3.0, WIDTH x HEIGHT, no VUI. */
    public static byte[] sps() {
        BitWriter w = new BitWriter();
        w.bits(0x67, 8);
        w.bits(66, 8);
        w.bits(0xC0, 8);
        w.bits(30, 8);
        w.ue(0);                 // seq_parameter_set_id
        w.ue(0);                 // log2_max_frame_num_minus4
        w.ue(2);                 // pic_order_cnt_type
        w.ue(1);                 // max_num_ref_frames
        w.bits(0, 1);            // gaps_in_frame_num_value_allowed_flag
        w.ue(WIDTH / 16 - 1);
        w.ue(HEIGHT / 16 - 1);
        w.bits(1, 1);            // frame_mbs_only_flag
        w.bits(1, 1);            // direct_8x8_inference_flag
        w.bits(0, 1);            // frame_cropping_flag
        w.bits(0, 1);            // vui_parameters_present_flag
        return w.rbsp();
    }

    public static byte[] pps() {
        BitWriter w = new BitWriter();
        w.bits(0x68, 8);
        w.ue(0);                 // pic_parameter_set_id
        w.ue(0);                 // seq_parameter_set_id
        w.bits(0, 1);            // entropy_coding_mode_flag
        w.bits(0, 1);            // bottom_field_pic_order_in_frame_present_flag
        w.ue(0);                 // num_slice_groups_minus1
        w.ue(0);                 // num_ref_idx_l0_default_active_minus1
        w.ue(0);                 // num_ref_idx_l1_default_active_minus1
        w.bits(0, 1);            // weighted_pred_flag
        w.bits(0, 2);            // weighted_bipred_idc
        w.se(0);                 // pic_init_qp_minus26
        w.se(0);                 // pic_init_qs_minus26
        w.se(0);                 // chroma_qp_index_offset
        w.bits(1, 1);            // deblocking_filter_control_present_flag
        w.bits(0, 1);            // constrained_intra_pred_flag
        w.bits(0, 1);            // redundant_pic_cnt_present_flag
        return w.rbsp();
    }

    /** An IDR slice header with no macroblock data: a decoder makes no picture of it. */
    public static byte[] idrSlice() {
        BitWriter w = new BitWriter();
        w.bits(0x65, 8);
        w.ue(0);                 // first_mb_in_slice
        w.ue(7);                 // slice_type I
        w.ue(0);                 // pic_parameter_set_id
        w.bits(0, 4);            // frame_num
        w.ue(0);                 // idr_pic_id
        return w.rbsp();
    }

    /** Writes bits, then the RBSP trailing bits and emulation prevention. */
    static final class BitWriter {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        void bits(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
        }

        void ue(int value) {
            int v = value + 1;
            int len = 32 - Integer.numberOfLeadingZeros(v);
            bits(0, len - 1);
            bits(v, len);
        }

        void se(int value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        byte[] rbsp() {
            bits(1, 1);
            while (count != 0) {
                bits(0, 1);
            }
            byte[] raw = out.toByteArray();
            ByteArrayOutputStream ebsp = new ByteArrayOutputStream();
            int zeros = 0;
            for (int i = 0; i < raw.length; i++) {
                if (i > 0 && zeros == 2 && (raw[i] & 0xFF) <= 3) {
                    ebsp.write(3);
                    zeros = 0;
                }
                ebsp.write(raw[i]);
                zeros = raw[i] == 0 ? zeros + 1 : 0;
            }
            return ebsp.toByteArray();
        }
    }

    // ---------------------------------------------------------------- cloud recording

    /**
     * A cloud recording of the given seconds in the container that CloudVideoClient reads: a
     * 32-byte file header, then per second an I frame (SPS, PPS and IDR slice with start codes),
     * and half a second of A-law silence, each behind a 32-byte frame header.
     */
    public static byte[] cloudRecording(int seconds) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            byte[] head = new byte[32];
            head[0] = 1;
            head[1] = (byte) WIDTH;
            head[2] = (byte) (WIDTH >> 8);
            head[3] = (byte) HEIGHT;
            head[4] = (byte) (HEIGHT >> 8);
            head[5] = (byte) 8000;
            head[6] = (byte) (8000 >> 8);
            head[10] = 1;
            head[11] = 2;
            o.write(head);
            byte[] start = {0, 0, 0, 1};
            for (int s = 0; s < seconds; s++) {
                ByteArrayOutputStream frame = new ByteArrayOutputStream();
                for (byte[] nal : new byte[][]{sps(), pps(), idrSlice()}) {
                    frame.write(start);
                    frame.write(nal);
                }
                frameHeader(o, 0, 0, s * 1000, frame.size());
                o.write(frame.toByteArray());
                byte[] silence = new byte[4000];
                java.util.Arrays.fill(silence, (byte) 0xD5);
                frameHeader(o, 0, 2, s * 1000, silence.length);
                o.write(silence);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void frameHeader(DataOutputStream o, int decodeType, int frameType, int timestamp, int length) throws IOException {
        int[] fields = {324478056, decodeType, frameType, 0, timestamp, length, 0, 0};
        for (int f : fields) {
            o.writeInt(Integer.reverseBytes(f));
        }
    }
}
