package com.eldavik.ncpmobile.interfaces;

import java.util.List;

/**
 * Told when a background download of the older app version ends: whether it succeeded, and the
 * ids of the calls or items it concerns.
 */
public interface DownloadCallback {

    void onFinish(boolean success, List<Integer> ids);
}
