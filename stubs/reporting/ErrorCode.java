// Stand-in for an R8-renamed Digital Turbine Ignite internal: error codes.
package reporting;

public enum ErrorCode { ONE_DT_GENERAL_ERROR, ONE_DT_PARSE_ERROR }
