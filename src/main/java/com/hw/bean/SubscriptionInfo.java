/*
 * Carries one subscription record as a BaseResult subtype: business number, id, plan, pay way,
 * price, related object, status and subscription id. Each accessor reads or writes its field
 * directly with no checks or conversion, so unset fields stay null, or 0 for the int fields.
 */
package com.hw.bean;

public class SubscriptionInfo extends BaseResult {

    private String buss_no;
    /**
     * Held as an int, so the value set is stored exactly as given with no unit conversion here;
     * last_billing_at is handled the same way.
     */
    private int create_at;
    private String id;
    private int last_billing_at;
    private String pay_way;
    private String plan_name;
    private String price;  //订阅价格
    private String rel_obj;
    /**
     * Stores whatever int the setter receives; this class gives no meaning to particular values.
     */
    private int status;
    private String subscription_id;

    public String getBuss_no() {
        return buss_no;
    }

    public int getCreate_at() {
        return create_at;
    }

    public String getId() {
        return id;
    }

    public int getLast_billing_at() {
        return last_billing_at;
    }

    public String getPay_way() {
        return pay_way;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getPrice() {
        return price;
    }

    public String getRel_obj() {
        return rel_obj;
    }

    public int getStatus() {
        return status;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setBuss_no(String buss_no) {
        this.buss_no = buss_no;
    }

    public void setCreate_at(int create_at) {
        this.create_at = create_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_billing_at(int last_billing_at) {
        this.last_billing_at = last_billing_at;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public void setPlan_name(String plan_name) {
        this.plan_name = plan_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRel_obj(String rel_obj) {
        this.rel_obj = rel_obj;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }
}
