// Stand-in for AdBuddiz's error reasons.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizError {
	NO_AD_AVAILABLE
}
