// Stands in for the VK SDK (not served): with no VK service here, a login comes back cancelled as on a device that cannot reach it.
package com.vk.api.sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import java.util.Collection;

public final class VK {
    private static final int REQUEST_LOGIN = 282;
    private static final int AUTH_CANCELED = 1;

    private VK() {
    }

    public static void initialize(Context context) {
    }

    /**
     * Unlike the VK SDK, which opens VK sign-in, this stub ignores the scopes and at once sends
     * back a cancelled result.
     */
    public static void login(Activity activity, Collection<VKScope> scopes) {
        PendingIntent result = activity.createPendingResult(REQUEST_LOGIN, new Intent(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        try {
            if (result != null) {
                result.send(Activity.RESULT_CANCELED);
            }
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKAuthCallback callback) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        callback.onLoginFailed(AUTH_CANCELED);
        return true;
    }

    public static void logout() {
    }

    public static void clearAccessToken(Context context) {
    }
}
