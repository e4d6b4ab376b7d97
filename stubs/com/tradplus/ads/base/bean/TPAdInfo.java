// Stand-in for the TradPlus ad SDK.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}
