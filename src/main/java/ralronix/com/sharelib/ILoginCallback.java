/*
 * Login result callback: a string map on success, error text on failure, or cancellation.
 */
package ralronix.com.sharelib;

import java.util.Map;

public interface ILoginCallback {
	void onSuccess(Map<String, String> map);

	void onFaild(String error);

	void onCancel();
}
