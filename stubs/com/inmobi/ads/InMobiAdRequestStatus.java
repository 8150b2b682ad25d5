// Stand-in for InMobi's load failure status.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
