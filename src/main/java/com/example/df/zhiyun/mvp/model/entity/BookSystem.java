/*
 * Groups three lists kept together: book entries and teaching entries, both as BookInfo trees, and
 * ColumnInfo entries.
 */
package com.example.df.zhiyun.mvp.model.entity;

import java.util.List;

public class BookSystem {

    /**
     * Fields are package-private, so classes in this package can read or replace the lists without
     * the accessors.
     */
    List<BookInfo> bookInfo;
    List<BookInfo> teachInfo;
    List<ColumnInfo> columnInfo;

    public List<BookInfo> getBookInfo() {
        return bookInfo;
    }

    public List<ColumnInfo> getColumnInfo() {
        return columnInfo;
    }

    public List<BookInfo> getTeachInfo() {
        return teachInfo;
    }

    public void setBookInfo(List<BookInfo> bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setColumnInfo(List<ColumnInfo> columnInfo) {
        this.columnInfo = columnInfo;
    }

    public void setTeachInfo(List<BookInfo> teachInfo) {
        this.teachInfo = teachInfo;
    }
}
