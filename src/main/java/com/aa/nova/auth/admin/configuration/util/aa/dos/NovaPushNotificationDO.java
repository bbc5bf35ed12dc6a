/*
 * Carries one push notification as a mutable, serializable bean, with a plain getter and setter
 * per field and no validation. It pairs English and Arabic message text with a type string, a
 * status, a start and end time window, an order reference and audit values for who created or
 * updated it and when. A NovaCustomerProfile is held by reference alongside. Java serialization of
 * an instance therefore also needs that profile to be serializable.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NovaPushNotificationDO  implements Serializable {
    /**
     * A primitive long, so it reads 0 until set and cannot show "no id" the way the null
     * BigDecimal fields can.
     */
    private long notificationID;
    private BigDecimal createdBy;
    /**
     * java.util.Date is mutable and is stored by reference. If a caller changes a Date after
     * passing it to a setter, this object's value changes too.
     */
    private Date creationMoment;
    private BigDecimal notficationStatus;
    /**
     * Nothing here checks that the end time falls after the start time, or that either one is set.
     * A caller that needs a valid window must check both for null and order.
     */
    private Date notificationEndTime;
    private Date notificationStartTime;
    private BigDecimal orderID;
    private BigDecimal recurring_order;
    private BigDecimal updatedBy;
    private Date updatedMoment;

    /**
     * The same profile instance the caller passed in is kept and returned, so changes to it are
     * shared.
     */
    private NovaCustomerProfile novaCustomerProfile;
    private String notificaitonEnglish;
    private String notificationArabic;
    private String notificationType;




    public long getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(long notificationID) {
        this.notificationID = notificationID;
    }

    public BigDecimal getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(BigDecimal createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreationMoment() {
        return creationMoment;
    }

    public void setCreationMoment(Date creationMoment) {
        this.creationMoment = creationMoment;
    }

    public BigDecimal getNotficationStatus() {
        return notficationStatus;
    }

    public void setNotficationStatus(BigDecimal notficationStatus) {
        this.notficationStatus = notficationStatus;
    }

    public Date getNotificationEndTime() {
        return notificationEndTime;
    }

    public void setNotificationEndTime(Date notificationEndTime) {
        this.notificationEndTime = notificationEndTime;
    }

    public Date getNotificationStartTime() {
        return notificationStartTime;
    }

    public void setNotificationStartTime(Date notificationStartTime) {
        this.notificationStartTime = notificationStartTime;
    }

    public BigDecimal getOrderID() {
        return orderID;
    }

    public void setOrderID(BigDecimal orderID) {
        this.orderID = orderID;
    }

    /**
     * The getter and setter names keep the field's underscore, so any bean-property or reflection
     * mapping sees the property as recurring_order.
     */
    public BigDecimal getRecurring_order() {
        return recurring_order;
    }

    public void setRecurring_order(BigDecimal recurring_order) {
        this.recurring_order = recurring_order;
    }

    public BigDecimal getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(BigDecimal updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedMoment() {
        return updatedMoment;
    }

    public void setUpdatedMoment(Date updatedMoment) {
        this.updatedMoment = updatedMoment;
    }

    public NovaCustomerProfile getNovaCustomerProfile() {
        return novaCustomerProfile;
    }

    public void setNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
        this.novaCustomerProfile = novaCustomerProfile;
    }

    public String getNotificaitonEnglish() {
        return notificaitonEnglish;
    }

    public void setNotificaitonEnglish(String notificaitonEnglish) {
        this.notificaitonEnglish = notificaitonEnglish;
    }

    public String getNotificationArabic() {
        return notificationArabic;
    }

    public void setNotificationArabic(String notificationArabic) {
        this.notificationArabic = notificationArabic;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }
}
