// Stand-in for Mobilecore's ad unit event listener.
package com.ironsource.mobilcore;

public interface AdUnitEventListener {

	enum EVENT_TYPE {
		AD_UNIT_SHOW, AD_UNIT_DISMISSED
	}

	void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType,
			MobileCore.AD_UNIT_TRIGGER... trigger);
}
