package sohu.focus.home.model.bean;

/**
 * 首页导购文章: a news item like FocusNews, kept apart by its type so that the home page opens it
 * as a guide page.
 */
public class HomeGuide extends FocusNews {
}
