/*
 * Defines the callbacks for share, star, star state and an id.
 */
package sohu.focus.home.view;

import android.widget.ImageView;

public interface WorkShareStarHandler {
	boolean isStarCancelled();

	void doShare();

	void doStar(ImageView imageView);

	String getEncryId();
}
