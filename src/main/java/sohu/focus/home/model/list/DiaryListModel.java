/*
 * Wraps one page of Diary entries, read from the JSON key diaryList.
 */
package sohu.focus.home.model.list;

import java.util.List;

import sohu.focus.home.model.bean.Diary;

/**
 * 日记列表的一页.
 */
public class DiaryListModel {

    private List<Diary> diaryList;

    /**
     * Null when the response has no diaryList.
     */
    public List<Diary> getDiaryList() {
        return diaryList;
    }
}
