/*
 * Gathers what one dashboard response needs into a single object: a notification count, the
 * product list, the order list, branding advertisements, a user hydration record, a global setting
 * and custom settings. It can be filled three ways: field by field through the setters, all at
 * once through the seven-argument constructor, or by chaining calls on the nested builder and then
 * calling build. Any field that is never supplied stays null, since no defaults are applied
 * anywhere. Unlike the product and notification classes, this one does not implement Serializable.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomSettings;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaBrandingAdvertisement;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaUserHydration;

import java.util.List;

public class SapDashboardDO {


    /**
     * A boxed Long, so it is null rather than 0 when not supplied. Unboxing it into a long without
     * a null check throws NullPointerException.
     */
    private Long notificationCount;


    private List<NovaProductDO> novaProductDOs;


    private NovaUserHydration novaUserHydration;


    private List<NovaBrandingAdvertisement> novaBrandingAdvertisements;


    private List<NovaOrderDO> novaOrderDOList;


    private NovaGlobalSetting novaGlobalSetting;


    private CustomSettings customSettings;


    public Long getNotificationCount() {
        return notificationCount;
    }

    public List<NovaProductDO> getNovaProductDOs() {
        return novaProductDOs;
    }

    public NovaUserHydration getNovaUserHydration() {
        return novaUserHydration;
    }

    public List<NovaBrandingAdvertisement> getNovaBrandingAdvertisements() {
        return novaBrandingAdvertisements;
    }

    public List<NovaOrderDO> getNovaOrderDOList() {
        return novaOrderDOList;
    }

    public NovaGlobalSetting getNovaGlobalSetting() {
        return novaGlobalSetting;
    }

    public CustomSettings getCustomSettings() {
        return customSettings;
    }

    public void setNotificationCount(Long notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setNovaProductDOs(List<NovaProductDO> novaProductDOs) {
        this.novaProductDOs = novaProductDOs;
    }

    public void setNovaUserHydration(NovaUserHydration novaUserHydration) {
        this.novaUserHydration = novaUserHydration;
    }

    public void setNovaBrandingAdvertisements(List<NovaBrandingAdvertisement> novaBrandingAdvertisements) {
        this.novaBrandingAdvertisements = novaBrandingAdvertisements;
    }

    public void setNovaOrderDOList(List<NovaOrderDO> novaOrderDOList) {
        this.novaOrderDOList = novaOrderDOList;
    }

    public void setNovaGlobalSetting(NovaGlobalSetting novaGlobalSetting) {
        this.novaGlobalSetting = novaGlobalSetting;
    }

    public void setCustomSettings(CustomSettings customSettings) {
        this.customSettings = customSettings;
    }

    /**
     * Leaves all seven fields null, for setter-based filling.
     */
    public SapDashboardDO() {
    }

    /**
     * Assigns the arguments positionally to the matching fields. The builder's build method calls
     * this constructor and depends on the argument order shown here.
     */
    public SapDashboardDO(Long notificationCount, List<NovaProductDO> novaProductDOs, NovaUserHydration novaUserHydration, List<NovaBrandingAdvertisement> novaBrandingAdvertisements, List<NovaOrderDO> novaOrderDOList, NovaGlobalSetting novaGlobalSetting, CustomSettings customSettings) {
        this.notificationCount = notificationCount;
        this.novaProductDOs = novaProductDOs;
        this.novaUserHydration = novaUserHydration;
        this.novaBrandingAdvertisements = novaBrandingAdvertisements;
        this.novaOrderDOList = novaOrderDOList;
        this.novaGlobalSetting = novaGlobalSetting;
        this.customSettings = customSettings;
    }

    /**
     * Each call returns a new builder with all values null, so separate dashboards do not share
     * builder state.
     */
    public static SapDashboardDOBuilder builder() {
        return new SapDashboardDOBuilder();
    }

    /**
     * Mirrors the seven dashboard fields. Each setter-style method stores its argument and returns
     * this, so calls chain in any order, and a value set twice keeps the last one.
     */
    public static class SapDashboardDOBuilder {
        private Long notificationCount;
        private List<NovaProductDO> novaProductDOs;
        private NovaUserHydration novaUserHydration;
        private List<NovaBrandingAdvertisement> novaBrandingAdvertisements;
        private List<NovaOrderDO> novaOrderDOList;
        private NovaGlobalSetting novaGlobalSetting;
        private CustomSettings customSettings;

        /**
         * Package-private, so code outside this package must obtain a builder through
         * SapDashboardDO.builder().
         */
        SapDashboardDOBuilder() {
        }

        public SapDashboardDOBuilder notificationCount(Long notificationCount) {
            this.notificationCount = notificationCount;
            return this;
        }

        public SapDashboardDOBuilder novaProductDOs(List<NovaProductDO> novaProductDOs) {
            this.novaProductDOs = novaProductDOs;
            return this;
        }

        public SapDashboardDOBuilder novaUserHydration(NovaUserHydration novaUserHydration) {
            this.novaUserHydration = novaUserHydration;
            return this;
        }

        public SapDashboardDOBuilder novaBrandingAdvertisements(List<NovaBrandingAdvertisement> novaBrandingAdvertisements) {
            this.novaBrandingAdvertisements = novaBrandingAdvertisements;
            return this;
        }

        public SapDashboardDOBuilder novaOrderDOList(List<NovaOrderDO> novaOrderDOList) {
            this.novaOrderDOList = novaOrderDOList;
            return this;
        }

        public SapDashboardDOBuilder novaGlobalSetting(NovaGlobalSetting novaGlobalSetting) {
            this.novaGlobalSetting = novaGlobalSetting;
            return this;
        }

        public SapDashboardDOBuilder customSettings(CustomSettings customSettings) {
            this.customSettings = customSettings;
            return this;
        }

        /**
         * Each call makes a new SapDashboardDO from the builder's current values, so the builder
         * can be called again. The lists and objects are passed by reference, though, so every
         * dashboard built from the same builder shares them with the builder.
         */
        public SapDashboardDO build() {
            return new SapDashboardDO(notificationCount, novaProductDOs, novaUserHydration, novaBrandingAdvertisements, novaOrderDOList, novaGlobalSetting, customSettings);
        }

        /**
         * Describes the builder, not a built dashboard. Fields that are not set print as "null",
         * and the lists and nested objects rely on their own toString output.
         */
        @Override
        public String toString() {
            return "SapDashboardDO.SapDashboardDOBuilder(notificationCount=" + this.notificationCount + ", novaProductDOs=" + this.novaProductDOs + ", novaUserHydration=" + this.novaUserHydration + ", novaBrandingAdvertisements=" + this.novaBrandingAdvertisements + ", novaOrderDOList=" + this.novaOrderDOList + ", novaGlobalSetting=" + this.novaGlobalSetting + ", customSettings=" + this.customSettings + ")";
        }
    }
}
