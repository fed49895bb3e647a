/* Stand-in for the office engine library polarisoffice5 (the engine can't be had): empty, it only has
   to exist because EvNative loads it. The natives live in polarisofficeSDK.c. */
