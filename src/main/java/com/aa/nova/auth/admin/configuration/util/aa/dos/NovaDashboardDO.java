/*
 * Groups a product list, user hydration data, branding advertisements, a notification count, an
 * order list and global and custom settings into one serializable holder. Each getter and setter
 * reads or writes its field directly, with no copying, validation or defaults.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomSettings;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaBrandingAdvertisement;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaUserHydration;

import java.io.Serializable;
import java.util.List;

/**
 * Defines POJO for holding dashboard details.
 *
 *
 */
public class NovaDashboardDO implements Serializable {
	/**
	 * These fields have no access modifier, so other classes in this package can read and write
	 * them without going through the accessors.
	 */
	List<NovaProductDO> novaProductDOs;
	NovaUserHydration novaUserHydration;

	List<NovaBrandingAdvertisement> novaBrandingAdvertisements;

	/**
	 * A primitive long, so an unset count reads as 0 and cannot be told apart from a real zero.
	 */
	long notificationCount;

	List<NovaOrderDO> novaOrderDOList;
	NovaGlobalSetting novaGlobalSetting;
	CustomSettings customSettings;

	/**
	 * Returns the stored list itself, so a caller that adds or removes entries also changes this
	 * object's contents.
	 */
	public List<NovaProductDO> getNovaProductDOs() {
		return novaProductDOs;
	}

	/**
	 * Keeps the caller's list reference as given, null included, so later changes to that list
	 * show through here.
	 */
	public void setNovaProductDOs(List<NovaProductDO> novaProductDOs) {
		this.novaProductDOs = novaProductDOs;
	}

	public NovaUserHydration getNovaUserHydration() {
		return novaUserHydration;
	}

	public void setNovaUserHydration(NovaUserHydration novaUserHydration) {
		this.novaUserHydration = novaUserHydration;
	}

	public List<NovaBrandingAdvertisement> getNovaBrandingAdvertisements() {
		return novaBrandingAdvertisements;
	}

	public void setNovaBrandingAdvertisements(List<NovaBrandingAdvertisement> novaBrandingAdvertisements) {
		this.novaBrandingAdvertisements = novaBrandingAdvertisements;
	}

	public long getNotificationCount() {
		return notificationCount;
	}

	public void setNotificationCount(long notificationCount) {
		this.notificationCount = notificationCount;
	}

	public List<NovaOrderDO> getNovaOrderDOList() {
		return novaOrderDOList;
	}

	public void setNovaOrderDOList(List<NovaOrderDO> novaOrderDOList) {
		this.novaOrderDOList = novaOrderDOList;
	}

	public CustomSettings getCustomSettings() {
		return customSettings;
	}

	public void setCustomSettings(CustomSettings customSettings) {
		this.customSettings = customSettings;
	}

	public NovaGlobalSetting getNovaGlobalSetting() {
		return novaGlobalSetting;
	}

	public void setNovaGlobalSetting(NovaGlobalSetting novaGlobalSetting) {
		this.novaGlobalSetting = novaGlobalSetting;
	}


}
