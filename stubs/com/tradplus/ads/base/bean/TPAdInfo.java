// Stand-in for the TradPlus ad SDK: an ad's details, which nothing here reads.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}
