/*
 * Wraps the Umeng UMShareAPI instance for one activity. login asks the SDK for a platform's user
 * info, and share posts the four ShareModel fields. Each turns the SDK's listener calls into calls
 * on the caller's callback. Results that the SDK gets back from other screens come in through
 * onActivityResult.
 */
package ralronix.com.sharelib;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Third-party sign-in and sharing for an activity, through the Umeng social SDK.
 */
public class ShareUtils {
	private final Activity activity;

	public ShareUtils(Activity activity) {
		this.activity = activity;
	}

	public void login(SHARE_MEDIA platform, final ILoginCallback callback) {
		UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMShareAPI.AuthListener() {
			@Override
			public void onComplete(Map<String, String> data) {
				// The SDK's key/value user data goes to the caller as it arrives.
				callback.onSuccess(data);
			}

			@Override
			public void onError(String message) {
				callback.onFaild(message);
			}
		});
	}

	public void share(ShareModel model, final IShareCallback callback) {
		UMShareAPI.get(activity).share(activity, model.getTitle(), model.getContent(), model.getImageMedia(),
				model.getTargetUrl(), new UMShareAPI.ShareListener() {
					@Override
					public void onResult() {
						callback.onSuccess();
					}

					@Override
					public void onError(String message) {
						// The SDK's message is not passed on, so the callback only learns that the
						// share failed.
						callback.onFaild();
					}

					@Override
					public void onCancel() {
						callback.onCancel();
					}
				});
	}

	/**
	 * Sends the result to the SDK instance of the same activity that login and share use.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
	}
}
