/*
 * One row of a report: a question id with its isRight and sort values, all held as strings.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class ExcerReportItem {

        private String isRight;
        private String questionId;
        /**
         * As a string, sort compares as text, so "10" orders before "2" unless the caller parses
         * it.
         */
        private String sort;

        public String getIsRight() {
            return isRight;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getSort() {
            return sort;
        }

        public void setIsRight(String isRight) {
            this.isRight = isRight;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

}
