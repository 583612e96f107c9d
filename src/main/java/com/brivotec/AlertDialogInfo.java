package com.brivotec;

/**
 * The text of a server-configured popup: its content and two button texts.
 */
public class AlertDialogInfo {
    private String content;
    private String btn1Text;
    private String btn2Text;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBtn1Text() {
        return btn1Text;
    }

    public void setBtn1Text(String btn1Text) {
        this.btn1Text = btn1Text;
    }

    public String getBtn2Text() {
        return btn2Text;
    }

    public void setBtn2Text(String btn2Text) {
        this.btn2Text = btn2Text;
    }

}
