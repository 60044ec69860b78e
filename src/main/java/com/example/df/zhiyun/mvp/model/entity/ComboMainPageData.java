/*
 * Bundles a list of AreaTag with a list of SpecialBook so both arrive as one object; each list is
 * stored by reference and is null until set.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class ComboMainPageData {
    List<AreaTag> areaData;
    List<SpecialBook> bookData;

    public List<AreaTag> getAreaData() {
        return areaData;
    }

    public List<SpecialBook> getBookData() {
        return bookData;
    }

    public void setAreaData(List<AreaTag> areaData) {
        this.areaData = areaData;
    }

    public void setBookData(List<SpecialBook> bookData) {
        this.bookData = bookData;
    }
}
