/*
 * Extends the Java-WebSocket client only to log two events under the class-name tag: opening, and
 * each incoming text message. Close and error callbacks do nothing, and message contents are
 * neither logged nor passed on.
 */
package app.socket;

import app.util.LogUtil;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

public class WebSocketClient extends org.java_websocket.client.WebSocketClient {
    public static final String TAG = WebSocketClient.class.getSimpleName();

    public WebSocketClient(URI serverUri) {
        super(serverUri);
    }

    //当与服务器连接成功后回调
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtil.log(TAG, "连接成功");
    }

    //当服务返回数据时回调
    @Override
    public void onMessage(String message) {
        LogUtil.log(TAG, "收到消息");
    }

    //当连接关闭时回调
    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    //当连接错误时回调
    @Override
    public void onError(Exception ex) {
    }

}
