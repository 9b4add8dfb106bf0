/*
 * Builds a horizontal bar entirely in code: a navigation button, a close button that starts
 * hidden, and a single-line title whose weight makes it fill the free width, followed by menu
 * items appended as they are added. init creates these children before any setter can run and
 * finishes with setTheme(false), which gives a white bar, black title and black back arrow.
 * addMenuItem wraps each Menu in a MenuItemView and keeps it in menuItemViews, where getMenuItem
 * and removeMenuItem find it by the Menu id. Clicks on a menu item go to the single
 * OnMenuItemClickListener.
 */
package sohu.focus.home.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sohu.focus.home.R;
import sohu.focus.home.util.DisplayUtils;

/**
 * 描    述：工具栏，整合统一Toolbar
 */

public class ToolBar extends LinearLayout {
	private ImageButton navigationImage;
	private ImageButton closeImage;
	private TextView titleView;
	private List<MenuItemView> menuItemViews;
	private OnMenuItemClickListener onMenuItemClickListener;
	/**
	 * Static, so every toolbar shares it, and each init reassigns it to 38dp in pixels; it sizes
	 * the square buttons and menu items.
	 */
	private static int itemWidth;
	/**
	 * The ripple drawable picked by the last setTheme call.
	 */
	private int rippleRes;

	public ToolBar(Context context) {
		// Chains to the two-argument constructor so that init runs either way.
		this(context, null);
	}

	public ToolBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		itemWidth = DisplayUtils.dip2px(getContext(), 38);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(0, 0, DisplayUtils.dip2px(getContext(), 10), 0);

		navigationImage = new ImageButton(getContext());
		LayoutParams navigationLP = new LayoutParams(itemWidth, itemWidth);
		navigationLP.gravity = Gravity.CENTER;
		navigationLP.leftMargin = DisplayUtils.dip2px(getContext(), 5);
		navigationImage.setLayoutParams(navigationLP);
		navigationImage.setBackgroundResource(R.drawable.bg_round_ripple_light);
		addView(navigationImage);

		closeImage = new ImageButton(getContext());
		LayoutParams closeLP = new LayoutParams(itemWidth, itemWidth);
		closeLP.gravity = Gravity.CENTER;
		closeLP.leftMargin = DisplayUtils.dip2px(getContext(), 6);
		closeImage.setLayoutParams(closeLP);
		closeImage.setBackgroundResource(R.drawable.bg_round_ripple_light);
		// Stays hidden until setCloseVisibility shows it.
		closeImage.setVisibility(View.GONE);
		addView(closeImage);

		titleView = new TextView(getContext());
		// Zero width with weight 1 lets the title take all the space left between the buttons and
		// the menu items.
		LayoutParams titleLP = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
		titleLP.leftMargin = DisplayUtils.dip2px(getContext(), 10);
		titleLP.gravity = Gravity.CENTER_VERTICAL;
		titleLP.weight = 1;
		titleLP.rightMargin = DisplayUtils.dip2px(getContext(), 10);
		titleView.setMaxLines(1);
		titleView.setTextSize(20);
		titleView.setTextColor(Color.BLACK);
		titleView.setLayoutParams(titleLP);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		addView(titleView);

		menuItemViews = new ArrayList<>();
		// Must run after the views above exist, because setTheme styles them.
		setTheme(false);
	}

	public void setNavigationIcon(int resId) {
		navigationImage.setImageResource(resId);
	}

	public void setNavigationClickListener(OnClickListener listener) {
		navigationImage.setOnClickListener(listener);
	}

	public void setCloseIcon(int resId) {
		closeImage.setImageResource(resId);
	}

	public void setCloseClickListener(OnClickListener listener) {
		closeImage.setOnClickListener(listener);
	}

	public void setCloseVisibility(int visibility) {
		closeImage.setVisibility(visibility);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setTitle(int titleRes) {
		titleView.setText(getContext().getString(titleRes));
	}

	/** 添加菜单 */
	public MenuItemView addMenuItem(final Menu menu) {
		// Each item is appended after the title, so items line up to its right in the order they
		// are added.
		final MenuItemView menuItemView = new MenuItemView(getContext(), menu);
		menuItemView.setBackgroundResource(R.drawable.bg_round_ripple_light);
		LayoutParams lp = new LayoutParams(itemWidth, itemWidth);
		lp.leftMargin = DisplayUtils.dip2px(getContext(), 3);
		menuItemView.setLayoutParams(lp);
		addView(menuItemView);
		menuItemView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read at click time, so it can be set before or after items are
				// added.
				if (onMenuItemClickListener != null) {
					onMenuItemClickListener.onMenuItemClick(menuItemView);
				}
			}
		});
		menuItemViews.add(menuItemView);
		return menuItemView;
	}

	/** 获取特定菜单Item */
	public MenuItemView getMenuItem(int idRes) {
		int id;
		// Linear scan that returns the first item whose Menu id matches, or null if none does.
		for (int i = 0; i < menuItemViews.size(); i++) {
			id = menuItemViews.get(i).getMenu().getId();
			if (id == idRes) {
				return menuItemViews.get(i);
			}
		}
		return null;
	}

	/** 移除一个指定的Menu */
	public void removeMenuItem(int idRes) {
		int id;
		for (int i = 0; i < menuItemViews.size(); i++) {
			id = menuItemViews.get(i).getMenu().getId();
			if (id == idRes) {
				// Removes the item from the layout and from the lookup list alike.
				removeView(menuItemViews.get(i));
				menuItemViews.remove(menuItemViews.get(i));
			}
		}
	}

	/** 添加菜单List */
	public List<MenuItemView> addMenuList(List<Menu> menuList) {
		// Returns the new items in input order; the toolbar also keeps each one in its own list.
		List<MenuItemView> list = new ArrayList<>();
		for (Menu menu : menuList) {
			list.add(addMenuItem(menu));
		}
		return list;
	}

	public interface OnMenuItemClickListener {
		void onMenuItemClick(MenuItemView menuItem);
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	/** 设置主题 */
	public void setTheme(boolean isBlack) {
		// Both branches also reset the navigation icon to a themed arrow, so any icon set earlier
		// is replaced.
		if (isBlack) {
			rippleRes = R.drawable.bg_round_ripple_dark;
			navigationImage.setBackgroundResource(rippleRes);
			closeImage.setBackgroundResource(rippleRes);
			titleView.setTextColor(Color.WHITE);
			this.setBackgroundColor(Color.parseColor("#111111"));
			setNavigationIcon(R.drawable.ic_arrow_left_white);
		} else {
			rippleRes = R.drawable.bg_round_ripple_light;
			navigationImage.setBackgroundResource(rippleRes);
			closeImage.setBackgroundResource(rippleRes);
			this.setBackgroundColor(Color.WHITE);
			titleView.setTextColor(Color.BLACK);
			navigationImage.setImageResource(R.drawable.ic_arrow_left_black);
		}
	}

	/**
	 * A square cell that shows either an icon or a text label, centred.
	 */
	public static class MenuItemView extends FrameLayout {
		private ImageView menuImage;
		private TextView menuText;
		private Menu menu;

		public MenuItemView(@NonNull Context context, Menu menu) {
			super(context);
			this.menu = menu;
			menuImage = new ImageView(context);
			menuImage.setBackgroundColor(Color.TRANSPARENT);
			// The same centred layout params are reused for the label.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			menuImage.setLayoutParams(lp);
			addView(menuImage);

			menuText = new TextView(context);
			menuText.setTextSize(14);
			menuText.setTextColor(Color.parseColor("#333333"));
			menuText.setLayoutParams(lp);
			addView(menuText);

			// An imageRes of -1 means no icon. For example, Menu(id, titleRes) leaves it at -1, so
			// the label is shown using titleRes.
			if (menu.getImageRes() != -1) {
				menuText.setVisibility(GONE);
				menuImage.setImageResource(menu.getImageRes());
			} else {
				menuImage.setVisibility(GONE);
				menuText.setText(getResources().getString(menu.getTitleRes()));
			}
		}

		public Menu getMenu() {
			return menu;
		}

		public ImageView getMenuImageView() {
			return menuImage;
		}

		public TextView getMenuTextView() {
			return menuText;
		}
	}

	/**
	 * Holds a menu entry: the id used for lookup, a string resource for the label and an optional
	 * drawable resource.
	 */
	public static class Menu {
		private int id;
		private int titleRes;
		/**
		 * -1 marks that there is no icon.
		 */
		private int imageRes = -1;

		public Menu(int id, int titleRes) {
			this.id = id;
			this.titleRes = titleRes;
		}

		public Menu(int id, int titleRes, int imageRes) {
			this.id = id;
			this.titleRes = titleRes;
			this.imageRes = imageRes;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getTitleRes() {
			return titleRes;
		}

		public void setTitleRes(int titleRes) {
			this.titleRes = titleRes;
		}

		public int getImageRes() {
			return imageRes;
		}

		public void setImageRes(int imageRes) {
			this.imageRes = imageRes;
		}
	}
}
