/*
 * Relays a renderer's initialization results to the external listener of the IspPlayer that
 * created it, reading that player's fields through IspPlayer's static accessors on every call. On
 * success it gives the renderer's handle to the surface view and records it in HandleRegistry
 * under the player's ipc id and tag, then notifies. On release it resets the view's handle to -1
 * before notifying.
 */
package com.draroren.hwisp;

import android.util.Log;

import com.brivotec.HandleRegistry;

/**
 * 把 renderer 的 init 结果 forward 给 SDK 外部
 */
public class ForwardingInitListener implements IspPlayer.IspInitListener {

    public final IspPlayer player;

    public ForwardingInitListener(IspPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitFailed(int ret, String msg) {
        // The listener is looked up at call time, so a listener assigned after construction is
        // still reached; a null listener just drops the event.
        if (IspPlayer.getListener(player) != null)
            IspPlayer.getListener(player).onInitFailed(ret, msg);
    }

    @Override
    public void onInitSuccess() {
        IspOpenGLSurfaceView view = IspPlayer.getSurfaceView(player);
        // The handle is only wired up when both the view and the renderer exist, but the listener
        // is notified either way.
        if (view != null && IspPlayer.getRenderer(player) != null) {
            int handle = IspPlayer.getRenderer(player).getIspHandle();
            Log.i("hwispplay", "init prepareRender--" + IspPlayer.getPlayerInfo(player).getIpcId() + " handle " + handle);
            view.setIspHandle(handle);
            HandleRegistry.getInstance().register(IspPlayer.getPlayerInfo(player).getIpcId(), IspPlayer.getTag(player), handle);
        }
        if (IspPlayer.getListener(player) != null)
            IspPlayer.getListener(player).onInitSuccess();
    }

    @Override
    public void onReleased() {
        // The view is taken from PlayerInfo here, not from the player's surfaceView field, which
        // differs when a view was passed to the IspPlayer constructor.
        IspOpenGLSurfaceView ispOpenGLSurfaceView = IspPlayer.getPlayerInfo(player).getHwIspGLSurfaceView();
        if (ispOpenGLSurfaceView != null) {
            ispOpenGLSurfaceView.setIspHandle(-1);
        }
        if (IspPlayer.getListener(player) != null)
            IspPlayer.getListener(player).onReleased();
    }
}
