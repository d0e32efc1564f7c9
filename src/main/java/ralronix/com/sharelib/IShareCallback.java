/*
 * Share result callback with no-argument success, failure and cancel notifications.
 */
package ralronix.com.sharelib;

public interface IShareCallback {
	void onSuccess();

	void onFaild();

	void onCancel();

}
