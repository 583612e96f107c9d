package com.brivotec;

/**
 * Support is queried separately from switching; enableTorch(false) requests the torch off.
 */
public interface TorchControl {

    /**
     * @return 是否支持手电筒
     */
    boolean isTorchSupported();

    /**
     * Enable Camera Torch if {@code enable}.
     *
     * @param enable the torch state
     */
    void enableTorch(boolean enable);

}
