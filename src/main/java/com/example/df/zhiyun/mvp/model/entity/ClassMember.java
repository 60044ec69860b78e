/*
 * Holds one member's email, image, name, numeric id and senderIdentity code as private fields with
 * a getter and setter each; nothing is checked or derived, so strings stay null and ints 0 until
 * set.
 */
package com.example.df.zhiyun.mvp.model.entity;

public class ClassMember {

    private String memberEmail;
    private int memberId;
    private String memberImage;
    private String memberName;
    /**
     * Kept as a raw int; no constants or checks here limit its range.
     */
    private int senderIdentity;

    public String getMemberEmail() {
        return memberEmail;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberImage() {
        return memberImage;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getSenderIdentity() {
        return senderIdentity;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberImage(String memberImage) {
        this.memberImage = memberImage;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setSenderIdentity(int senderIdentity) {
        this.senderIdentity = senderIdentity;
    }
}
