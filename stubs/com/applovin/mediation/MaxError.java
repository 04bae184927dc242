// Stand-in for the Max mediation SDK's error.
package com.applovin.mediation;

public interface MaxError {
}
