package com.brivotec;

/**
 * Sends the ad SDK's status and error reports (JSON text) to the ad server's log endpoint.
 */
public class ReportSender {

    private static final ReportSender INSTANCE = new ReportSender();

    public static ReportSender getInstance() {
        return INSTANCE;
    }

    public void send(String json) {
        HttpClient.Request request = new HttpClient.Request("https://adserver.example/adn/v2/log");
        request.body = json;
        request.send();
    }
}
