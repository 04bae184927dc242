// Stand-in for the Max mediation SDK's ad: the real SDK calls its ad servers, which these machines must not reach.
package com.applovin.mediation;

public interface MaxAd {
}
