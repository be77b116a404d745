package com.tordera.certificateAuthority.endUser.libraries.signJava;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

// The class provides the functionality to work with resources of EndUser class
public class EndUserResourceExtractor {
	// If property is set to true - you can forbid library to change it's working directory
	private static boolean forbidChdir = false;
	// If property is set to true - you can preload all EndUser library resources
	private static boolean preLoad = false;
	// Version of EndUser library
	private static String version = "1.3.215";
	// The resources names object for Windows systems
	private static final Map winResourcesNames = Collections.unmodifiableMap(
		new HashMap() {{
			put("required", new String[] {
				"EUSignJava.dll", "EUSignCP.dll",
				"CSPBase.dll", "CSPIBase.dll", "CSPExtension.dll", "PKIFormats.dll",
				"KM.dll", "CAConnectors.dll", "LDAPClient.dll", "RF.dll"
			});
			put("optional", new String[] {
				"CAGUI.dll", "KM.EKeyAlmaz1C.dll", "KM.EKeyCrystal1.dll", "KM.FileSystem.dll",
				"KM.TCTEllipseSCard.dll", "KM.PKCS11.dll", "KM.NCMGryada301.dll",
				"PKCS11.EKeyAlmaz1C.dll", "PKCS11.EKeyCrystal1.dll", "NCMGryada301.dll",
				"NCHostCP.dll", "EPCP.dll", "ISCP.dll", "KM.IDCard.dll", "KM.EPassport.dll",
				"DSTU4145Parameters.cap", "ECDHParameters.cap", "GOST28147SBox.cap",
				"PRNGParameters.cap", "RSAParameters.cap"
			});
		}}
	);
	// The resources names object for Linux systems
	private static final Map nixResourcesNames = Collections.unmodifiableMap(
		new HashMap() {{
			put("required", new String[] {
				"libEUSignJavaUtils.so", "libosi.so", "libEUSignJava.so",
				"euscp.so", "cspb.so", "cspib.so", "cspe.so", "pkif.so", "km.so", "cac.so",
				"ldapc.so"
			});
			put("optional", new String[] {
				"cagui.so", "libusb.so", "km.ekc1.so", "ekc1.so", "km.eka1c.so", "km.fs.so",
				"km.ncmg301.so", "ncmg301.so", "nchcp.so", "km.pkcs11.so", "pkcs11.ekc1.so",
				"pkcs11.eka1c.so", "epcp.so", "iscp.so", "km.idcard.so", "km.epassport.so",
				"osplm.ini", "DSTU4145Parameters.cap", "ECDHParameters.cap",
				"GOST28147SBox.cap", "PRNGParameters.cap", "RSAParameters.cap"
			});
		}}
	);
	// The resources names object for MAC OS X systems
	private static final Map macResourcesNames = Collections.unmodifiableMap(
		new HashMap() {{
			put("required", new String[] {
				"libEUSignJavaUtils.dylib", "osi.dylib", "libEUSignJava.dylib",
				"euscp.dylib", "cspb.dylib", "cspib.dylib", "cspe.dylib", "pkif.dylib",
				"km.dylib", "cac.dylib", "ldapc.dylib"
			});
			put("optional", new String[] {
				"cagui.dylib", "cagui.bundle.zip", "libusb.dylib", "km.ekc1.dylib", "ekc1.dylib",
				"ekc1ccid.dylib", "km.eka1c.dylib", "km.fs.dylib", "km.ncmg301.dylib",
				"ncmg301.dylib", "nchcp.dylib", "km.pkcs11.dylib", "pkcs11.ekc1.dylib",
				"pkcs11.eka1c.dylib", "osplm.ini", "DSTU4145Parameters.cap",
				"ECDHParameters.cap", "GOST28147SBox.cap", "PRNGParameters.cap",
				"RSAParameters.cap"
			});
		}}
	);
	// The resources names object for Android systems
	private static final Map androidResourcesNames = Collections.unmodifiableMap(
		new HashMap() {{
			put("required", new String[] {
				"libEUSignJavaUtils.so", "libosi.so", "libEUSignJava.so",
				"libeuscp.so", "libcspb.so", "libcspib.so", "libcspe.so", "libpkif.so",
				"libkm.so", "libcac.so", "libldapc.so"
			});
			put("optional", new String[] {
				"libcagui.so", "libusb.so", "libkm.ekc1.so", "libekc1.so", "libkm.eka1c.so",
				"libkm.fs.so", "libkm.ncmg301.so", "libncmg301.so", "libnchcp.so",
				"libepcp.so", "libiscp.so", "libkm.idcard.so", "libkm.pkcs11.so",
				"libpkcs11.ekc1.so", "libpkcs11.eka1c.so", "libkm.epassport.so",
				"libkm.tctesc.so", "osplm.ini", "DSTU4145Parameters.cap",
				"ECDHParameters.cap", "GOST28147SBox.cap", "PRNGParameters.cap",
				"RSAParameters.cap"
			});
		}}
	);
	// The Codebase URL of applet EndUser
	public static URL codebaseURL = null;
	// Flags of the detected operating system and processor architecture
	private static boolean isWindows, isSunOS, isMacOS, isFreeBSD,
		isAIX, isHPUX, isAndroid, isARM64, isARM, isSPARC, isX86;
	// If property is equal to false it means that library is not able to extract any resource
	// from its JAR file and therefore it must exist in your own file system.
	private static boolean isExtractableResources = true;
	// If property is equal to true it means that library is able to find all its resources 
	// by your own directory's path in your file system. It could be a directory with 
	// EUSign library or a directory where you want it to be installed.
	private static boolean loadFromPath = true;
	// The directory path where to install or find resources or default directory where
	// library will be installed
	private static String path = "";

	static {
		try
		{
			String sysOS = System.getProperty("os.name").toLowerCase();
			String sysArch = System.getProperty("os.arch").toLowerCase();
			isWindows = sysOS.indexOf("win") >= 0;
			isSunOS = sysOS.indexOf("sunos") >= 0;
			isMacOS = sysOS.indexOf("mac") >= 0;
			isFreeBSD = sysOS.indexOf("freebsd") >= 0;
			isAIX = sysOS.indexOf("aix") >= 0;
			isHPUX = sysOS.indexOf("hp-ux") >= 0;
			isAndroid = GetIsAndroidSafe();
			isARM64 = sysArch.indexOf("aarch64") >= 0;
			isARM = (!isARM64) && (sysArch.indexOf("arm") >= 0);
			isSPARC = sysArch.indexOf("sparc") >= 0;
			// Only exact 32-bit names count as x86. "amd64" or "x86_64" leave every architecture
			// flag false, which selects the 64-bit variants ("-x64-", ".64", "/64").
			isX86 = "x86".compareTo(sysArch) == 0 ||
				"i386".compareTo(sysArch) == 0 ||
				"i686".compareTo(sysArch) == 0;
			boolean isApplet = false;
			try
			{
				// Runtimes without java.applet throw here and are treated as not running an
				// applet. As an applet nothing is probed, and ExtractResources downloads from
				// codebaseURL when the JAR lacks the files.
				isApplet = Class.forName("java.applet.Applet").
					isAssignableFrom(EndUser.class);
			}
			catch (Exception exeption)
			{}
			if (isAndroid || !isApplet)
			{
				// This runs while isExtractableResources still has its initial value of true, so
				// on Android the probe looks under "/libs".
				String resourcesLocation = GetResourcesLocation();
				// Only the first required name is probed, and its presence in the JAR decides for
				// the whole set whether resources are extracted.
				String checkResource = ((String[]) GetResources().get("required"))[0];
				isExtractableResources =
					IsResourceExistsInJar(resourcesLocation + "/" + checkResource);
				// Without resources in the JAR, libraries are loaded through java.library.path
				// unless the next step finds them beside the JAR.
				if (!isExtractableResources)
					loadFromPath = false;
				if (!isExtractableResources && !isAndroid)
				{
					// On desktop systems, native files shipped next to the JAR are used in place:
					// path becomes the JAR's directory, and GetInstallPath returns it without the
					// EUSign suffix.
					String jarLibraryPath = GetJarLibraryPath();
					if (jarLibraryPath != null && IsResourceExistsInFileSystem(
						jarLibraryPath + "/" + checkResource))
					{
						path = jarLibraryPath;
						loadFromPath = true;
					}
				}
			}
		}
		catch (Exception exeption)
		{
			// Any failure while detecting the platform falls back to Windows x86 with resources
			// taken from the JAR.
			isWindows = true;
			isAIX = false;
			isHPUX = false;
			isARM = false;
			isARM64 = false;
			isSPARC = false;
			isX86 = true;
			isAndroid = false;
		}
	}
	// Checks that resource's hash is correct
	private static boolean CheckFileHash(String installPath, String resourceName) {
		// Any failure, including a missing ".hash" resource or an unreadable file, returns false
		// and so counts as a mismatch.
		byte[] buffer = new byte[1024];
		try
		{
			InputStream inputStream = new FileInputStream(
				new File(installPath + "/" + resourceName));
			// The stored ".hash" resource holds the raw 32-byte SHA-256 digest, not hex text,
			// since it is compared byte for byte.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			int readBytes;
			while ((readBytes = inputStream.read(buffer)) != -1)
			{
				digest.update(buffer, 0, readBytes);
			}
			byte[] calculatedHash = digest.digest();
			inputStream.close();
			InputStream hash = EndUserResourceExtractor.class.
				getResourceAsStream("/Hashes/" + resourceName + ".hash");
			int hashLength = calculatedHash.length;
			byte[] resourceHash = new byte[hashLength];
			int offset = 0;
			while ((readBytes = hash.read(buffer)) != -1)
			{
				// A stored hash longer than the 32-byte digest is rejected rather than overflowing
				// resourceHash.
				if (offset + readBytes > hashLength)
				{
					hash.close();
					return false;
				}
				System.arraycopy(buffer, 0, resourceHash, offset, readBytes);
				offset += readBytes;
			}
			hash.close();
			return Arrays.equals(calculatedHash, resourceHash);
		}
		catch (Exception exception)
		{}
		return false;
	}
	// Checks that all required resources exist in the install directory
	private static boolean CheckRequiredResources(String installPath) {
		String[] requiredResources = (String[]) GetResources().get("required");
		for (int i = 0; i < requiredResources.length; i++)
		{
			if (!IsResourceExistsInFileSystem(installPath + "/" + requiredResources[i]))
				return false;
		}
		return true;
	}
	/**
	 * Extract all EndUser resources depending on Operating System, OS architecture and location
	 * @return the full path to the extracted resources
	 */
	public synchronized static String ExtractResources() throws Exception
	{
		String installPath = GetInstallPath();
		String resourcesLocation = GetResourcesLocation();
		String[] resourcesNames = GetResourcesNames();
		File installDirectory = new File(installPath);
		// Extraction runs only when the directory is missing or a required file is absent; missing
		// optional files alone never trigger it. A rerun overwrites every file present in the JAR.
		if (isExtractableResources &&
			(!installDirectory.exists() || !CheckRequiredResources(installPath)))
		{
			installDirectory.mkdir();
			try
			{
				// The first required name decides between copying from the JAR and downloading the
				// platform archive relative to codebaseURL.
				if (IsResourceExistsInJar(resourcesLocation + "/" + resourcesNames[0]))
				{
					for (int i = 0; i < resourcesNames.length; i++)
					{
						WriteResourceToFile(
							resourcesLocation + "/" + resourcesNames[i],
							installPath + "/" + resourcesNames[i]);
					}
				}
				else
				{
					WriteResourcesToPath(
						new URL(codebaseURL, GetLibrariesZipFileName()),
						installPath
					);
				}
				// Archives among the resource names, such as "cagui.bundle.zip" on Mac OS X, are
				// unpacked next to themselves.
				for (int i = 0; i < resourcesNames.length; i++)
				{
					String resourceFullPath = installPath + "/" + resourcesNames[i];
					if (resourceFullPath.endsWith(".zip") &&
						IsResourceExistsInFileSystem(resourceFullPath))
						UnzipFile(resourceFullPath);
				}
			}
			catch (Exception exception)
			{
				// Any failure deletes the entire install directory, including files that existed
				// before this call, so the next call starts over.
				RemoveDirectory(installDirectory);
				throw exception;
			}
		}
		if (preLoad)
		{
			// With loadFromPath false, names stay as JAR paths, and PreLoadResource loads them by
			// bare name through java.library.path.
			if (loadFromPath)
				resourcesLocation = installPath;
			// Required names come before optional ones, so they are loaded first, in list order.
			for (int i = 0; i < resourcesNames.length; i++)
			{
				PreLoadResource(resourcesLocation + "/" + resourcesNames[i]);
			}
		}
		return installPath;
	}
	// Checks if property forbidChdir is true then change EUSign library working directory
	// is restricted
	/**
	 * Check if property forbidChdir is true then change EUSign library working directory
	 * is restricted
	 * @return if true then change EUSign library working directory
	 * is restricted
	 */
	public static boolean GetForbidChdir() {
		return forbidChdir;
	}
	// Returns full path for the installed library with version
	/**
	 * Full path for the installed library with version
	 * @return The path for the installed library
	 */
	public static String GetInstallPath() {
		String installPath;
		if (path.equals(""))
			installPath = System.getProperty("java.io.tmpdir");
		else
			installPath = path;
		// Without extractable resources the base directory is returned as is, matching the
		// directory found beside the JAR or set by SetPath.
		if (!isExtractableResources)
			return installPath;
		// Only '/' is checked, so a path ending in a backslash still gets '/' appended.
		installPath += installPath.charAt(installPath.length() - 1) == '/' ? "" : "/";
		installPath += "EUSign";
		// On Linux amd64 with java.io.tmpdir "/tmp", this gives "/tmp/EUSign-x64-1.3.215"; aarch64
		// also gets "-x64-" here.
		installPath += isARM ? "-arm-" : (isSPARC ? "-sparc-" : (isX86 ? "-x86-" : "-x64-"));
		installPath += version;
		return installPath;
	}
	// Returns is the library running on an Android operating system
	private static boolean GetIsAndroidSafe() {
		boolean isAndroid = false;
		try
		{
			// Each property is read in its own try, so a missing property only skips that one
			// check.
			isAndroid |= System.getProperty("java.vendor").toLowerCase().
				indexOf("android") >= 0;
		}
		catch (Exception exception) {}
		try
		{
			isAndroid |= System.getProperty("java.runtime.name").toLowerCase().
				indexOf("android") >= 0;
		}
		catch (Exception exception) {}
		try
		{
			isAndroid |= System.getProperty("java.specification.vendor").toLowerCase().
				indexOf("android") >= 0;
		}
		catch (Exception exception) {}
		return isAndroid;
	}
	// Returns full path of the JAR file in file system
	private static String GetJarLibraryPath() {
		try
		{
			// This returns the directory holding this class's JAR, or null when it cannot be
			// determined.
			CodeSource codeSource = EndUserResourceExtractor.class.
				getProtectionDomain().getCodeSource();
			String libraryPath = new File(codeSource.getLocation().toURI().
				getPath()).getParentFile().getPath();
			libraryPath = libraryPath.charAt(libraryPath.length() - 1) == '/' ?
				libraryPath.substring(0, libraryPath.length() - 1) : libraryPath;
			return libraryPath;
		}
		catch (Exception exception)
		{
			return null;
		}
	}
	// Returns the name of resource zip file
	private static String GetLibrariesZipFileName() {
		if (isAndroid)
			return "";
		String zipFileName = isWindows ? "EUSignJavaLibs.Win" :
			(isMacOS ? "EUSignJavaLibs.Mac" : "EUSignJavaLibs.Nix");
		zipFileName += isSunOS ? ".SunOS" : (isFreeBSD ? ".FreeBSD" :
			(isAIX ? ".AIX" : (isHPUX ? ".HPUX" : "")));
		// Linux amd64 gives "EUSignJavaLibs.Nix.64.zip", and 32-bit Windows gives
		// "EUSignJavaLibs.Win.zip".
		zipFileName += isARM ? ".arm" : (isSPARC ? ".sparc" : (isX86 ? "" : ".64"));
		zipFileName += ".zip";
		return zipFileName;
	}
	// Returns full path to the resource directory
	/**
	 * Full path to the resource directory
	 * @return the path to Resource directory
	 */
	public static String GetPath() {
		return path;
	}
	// Checks if property preLoad is true then EndUser resources will preloaded into memory
	/**
	 * Check if property preLoad is true then EndUser resources will preloaded into memory
	 * @return if property preLoad is true
	 */
	public static boolean GetPreLoad() {
		return preLoad;
	}
	// Returns list of resource names depending on Operating System
	private static Map GetResources() {
		// Android is tested after Windows and Mac OS X but before the generic Unix set.
		return isWindows ? winResourcesNames :
			(isMacOS ? macResourcesNames : (isAndroid ?
			androidResourcesNames : nixResourcesNames));
	}
	// Returns full path for the resources directory inside JAR file
	private static String GetResourcesLocation() {
		// Android resources sit under "/libs" inside the JAR and under "/lib" otherwise.
		String resourceLocation = isWindows ? "/Libraries/Win" : (isMacOS ?
			"/Libraries/Mac" : (isAndroid ? (
			isExtractableResources ? "/libs" : "/lib") : "/Libraries/Nix"));
		resourceLocation += isSunOS ? "/SunOS" : (isFreeBSD ? "/FreeBSD" :
			(isAIX ? "/AIX" : (isHPUX ? "/HPUX" : "")));
		// On Android ARM, armeabi-v7a is preferred when it holds the first required library;
		// otherwise armeabi is used. Linux amd64 yields "/Libraries/Nix/64", and Android aarch64
		// inside the JAR yields "/libs/arm64-v8a".
		resourceLocation += (isAndroid ? (isARM ? (IsResourceExistsInJar(
			resourceLocation + "/armeabi-v7a/" + ((String[]) GetResources().get("required"))[0]) ?
			"/armeabi-v7a" : "/armeabi") : (isARM64 ? "/arm64-v8a" : (
			isX86 ? "/x86" : "/x86_64"))) : (isARM ? "/arm" : (isSPARC ?
			"/sparc" : (isX86 ? "" : "/64"))));
		return resourceLocation;
	}
	// Returns names of resources depending on Operating System
	private static String[] GetResourcesNames() {
		Map resources = GetResources();
		String[] required = (String[]) resources.get("required");
		String[] optional = (String[]) resources.get("optional");
		String[] resourcesNames = new String[required.length + optional.length];
		System.arraycopy(required, 0, resourcesNames, 0, required.length);
		System.arraycopy(optional, 0, resourcesNames, required.length, optional.length);
		return resourcesNames;
	}
	// Returns input stream from the EUSign settings file
	/**
	 * Get the Settings file 
	 * @param settingsFileName
	 * @return input stream from the EUSign settings file
	 */
	public static InputStream GetSettingsFile(String settingsFileName) {
		try
		{
			// This returns null when the settings resource is not in the JAR.
			return EndUserResourceExtractor.class.
				getResourceAsStream("/Settings/" + settingsFileName);
		}
		catch (Exception exception)
		{}
		return null;
	}
	// Returns true if library is able to extract its resources from its JAR file,
	// otherwise they must exist in your own file system.
	/**
	 * Check if library is able to extract its resources from its JAR file
	 * @return true if library is able to extract its resources, false if they
	 * must exist in your own file system
	 */
	public static boolean IsExtractableResources()
	{
		return isExtractableResources;
	}
	// Returns is resource exists
	private static boolean IsResourceExistsInFileSystem(String fullPath)
	{
		return new File(fullPath).exists() ? true : false;
	}
	// Returns is resource exists
	private static boolean IsResourceExistsInJar(String resourceName) {
		InputStream inputStream = EndUserResourceExtractor.class.getResourceAsStream(resourceName);
		if (inputStream == null)
			return false;
		try
		{
			inputStream.close();
		}
		catch (IOException exception)
		{}
		return true;
	}
	// Returns is the library running on a Windows operating system
	/**
	 * Check if the library running on a Windows operating system
	 * @return the library running on a Windows operating system
	 */
	public static boolean IsWindows() {
		return isWindows;
	}
	// Loads the library from a file system whose full path
	// was set in the EndUserResourceExtractor.SetPath(String) method
	// or by default in the installation path 
	/**
	 * Load the library by its name
	 * @param name the library name
	 * @throws <SecurityException> when security manager exists and its 
	 * checkLink method doesn't allow creation of the given <code>libraryName</code>
	 * @throws <UnsatisfiedLinkError> if the file does not exist.
	 */
	public static void LoadLibrary (String name) {
		// With loadFromPath the absolute file under GetInstallPath is loaded; otherwise the name
		// is resolved through java.library.path.
		if (loadFromPath)
			System.load(GetInstallPath() + "/" + MapLibraryName(name));
		else
			System.loadLibrary(name);
	}
	// Returns library file name depending on Operating System
	// and provide the functionality of System.mapLibaryName() on Android systems
	/**
	 * Get the library file name depending on Operating System
	 * and provide the functionality of System.mapLibaryName() on Android systems
	 * @param libraryName the library name
	 * @return library file name
	 */
	public static String MapLibraryName(String libraryName) {
		if (isMacOS)
			return "lib" + libraryName + ".dylib";
		// "EUSignJava" becomes "libEUSignJava.so" on Android and AIX, "libEUSignJava.dylib" on Mac
		// OS X, and "EUSignJava.dll" on Windows.
		if (isAIX || isAndroid)
			return "lib" + libraryName + ".so";
		return System.mapLibraryName(libraryName);
	}
	// Load EndUser resource into memory
	private static void PreLoadResource(String fullPath) throws Exception {
		if (loadFromPath)
		{
			if (!IsResourceExistsInFileSystem(fullPath))
				return;
		}
		else if (!IsResourceExistsInJar(fullPath))
		{
			return;
		}
		// Only native libraries are loaded, so ".cap" and ".ini" files are skipped. This is a
		// substring test, so ".so" anywhere in the path counts.
		if (fullPath.indexOf(".dll") < 0 && fullPath.indexOf(".so") < 0
			&& fullPath.indexOf(".dylib") < 0)
		{
			return;
		}
		if (loadFromPath)
		{
			System.load(fullPath);
		}
		else
		{
			// "/libs/arm64-v8a/libEUSignJava.so" becomes "EUSignJava", and "km.ekc1.so" becomes
			// "km.ekc1".
			String libraryName = fullPath.substring(fullPath.lastIndexOf('/') + 1,
				fullPath.lastIndexOf("."));
			if (libraryName.startsWith("lib"))
				libraryName = libraryName.substring(3);
			System.loadLibrary(libraryName);
		}
		// After libEUSignJavaUtils loads on a non-Windows system, the working directory moves to
		// the install path unless forbidChdir is set, and failures are ignored. The ".so" test
		// applies on Mac OS X too.
		if (!isWindows && !forbidChdir &&
			((isMacOS && fullPath.indexOf("libEUSignJavaUtils.dylib") >= 0) ||
			 (fullPath.indexOf("libEUSignJavaUtils.so") >= 0)))
		{
			try
			{
				(new EndUserLibraryUtils()).SetCurrentDirectory(GetInstallPath());
			}
			catch (Exception exception)
			{}
		}
	}
	// Removes directory from the file system
	private static void RemoveDirectory(File file) throws IOException {
		if (file.isDirectory())
		{
			File[] entries = file.listFiles();
			for (int i = 0; i < entries.length; i++)
			{
				RemoveDirectory(entries[i]);
			}
		}
		// Deletion is depth-first, and the first entry that cannot be deleted throws and leaves
		// the rest in place.
		if (!file.delete())
			throw new FileNotFoundException();
	}
	// If property set to true then it forbids library to change it's working directory
	// If property is not set - then change library working directory is permitted
	/**
	 *  If property set to true then it forbids library to change it's working directory
	 * If property is not set - then change library working directory is permitted
	 * @param forbidChdir if true it forbids library to change it's working directory
	 */
	public static void SetForbidChdir(boolean forbidChdir) {
		EndUserResourceExtractor.forbidChdir = forbidChdir;
	}
	// If property set to specific directory path - then you can install 
	// library to this directory in your file system
	/**
	 * Install library to directory path
	 * @param path the path to the install library
	 */
	public static void SetPath(String path) {
		EndUserResourceExtractor.path = path;
	}
	// If property set to true then you can preload all EndUser library resources
	/**
	 * Preload all EndUser library resources
	 * @param preLoad if true then preload all EndUser library resources
	 */
	public static void SetPreLoad(boolean preLoad) {
		EndUserResourceExtractor.preLoad = preLoad;
	}
	// Use the following library functions to provide access to USB devices
	// in libusb on MacOS X or Linux operating system
	/**
	 * Use the following library functions to provide access to USB devices
	 * in libusb on MacOS X or Linux operating system
	 * @param deviceIndex
	 * @param data
	 * @return false on Windows or on failure, otherwise the result of the library call
	 */
	public static boolean SetUSBDevice(int deviceIndex, byte[] data) {
		if (!isWindows) {
			try {
				// This returns false on Windows and on any exception from the native call.
				return (new EndUserLibraryUtils()).SetUSBDevice(deviceIndex, data);
			} catch (Exception exception) {}
		}
		return false;
	}
	// Unzips EndUser resource archive into a directory named after the archive
	public static void UnzipFile(String fullPath) throws Exception {
		byte[] buffer = new byte[1024];
		File zipFile = new File(fullPath);
		ZipFile zip = new ZipFile(zipFile);
		try
		{
		// This drops the last four characters, so fullPath must end in ".zip";
		// "x/cagui.bundle.zip" unpacks into "x/cagui.bundle".
		String targetName = fullPath.substring(0, fullPath.length() - 4);
		(new File(targetName)).mkdir();
		String canonicalTarget = new File(targetName).getCanonicalPath() + File.separator;
		for (Enumeration entries = zip.entries(); entries.hasMoreElements();)
		{
			ZipEntry entry = (ZipEntry) entries.nextElement();
			File outputFile = new File(targetName, entry.getName());
			if (!(outputFile.getCanonicalPath() + File.separator).startsWith(canonicalTarget))
				throw new SecurityException();
			if (entry.isDirectory())
			{
				// Only one directory level is created here, so a file entry's parent must come
				// from an earlier directory entry or its output stream cannot be opened.
				outputFile.mkdir();
				continue;
			}
			InputStream inputStream = new BufferedInputStream(zip.getInputStream(entry));
			FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
			OutputStream outputStream = new BufferedOutputStream(fileOutputStream, 1024);
			int readBytes;
			while ((readBytes = inputStream.read(buffer, 0, 1024)) != -1)
			{
				outputStream.write(buffer, 0, readBytes);
			}
			outputStream.close();
			inputStream.close();
		}
		}
		finally
		{
			zip.close();
		}
	}
	// Write EndUser resource file to file system
	private static void WriteResourceToFile(String resourceName, String fullPath) throws Exception {
		byte[] buffer = new byte[1024];
		InputStream inputStream = EndUserResourceExtractor.class.
			getResourceAsStream(resourceName);
		// A name absent from the JAR is skipped without error, so optional files need not be
		// packaged.
		if (inputStream == null)
			return;
		File file = new File(fullPath);
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		OutputStream outputStream = new BufferedOutputStream(fileOutputStream);
		int readBytes;
		while ((readBytes = inputStream.read(buffer)) != -1)
		{
			outputStream.write(buffer, 0, readBytes);
		}
		outputStream.close();
		inputStream.close();
	}
	// Write EndUser libraries zip resource file to file system
	private static void WriteResourceToFile(URL inputURL, String fullPath) throws Exception {
		byte[] buffer = new byte[1024];
		InputStream inputStream = inputURL.openStream();
		File file = new File(fullPath);
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		OutputStream outputStream = new BufferedOutputStream(fileOutputStream);
		int readBytes;
		while ((readBytes = inputStream.read(buffer)) != -1)
		{
			outputStream.write(buffer, 0, readBytes);
		}
		outputStream.close();
		inputStream.close();
	}
	// Write EndUser resources zip file to file system and then extract from it to a new directory
	private static void WriteResourcesToPath(URL inputURL, String targetPath) throws Exception {
		String zipFullPath = targetPath + "/" + GetLibrariesZipFileName();
		WriteResourceToFile(inputURL, zipFullPath);
		// Both sides end with a separator, so the target directory itself passes and a sibling
		// such as "cagui.bundleX" does not. An entry like "../x" resolves outside the target and
		// aborts the whole unzip.
		byte[] buffer = new byte[1024];
		// The downloaded archive must match the SHA-256 stored in the JAR before any entry is
		// unpacked. A mismatch throws, and the caller then deletes the install directory.
		if (!CheckFileHash(targetPath, GetLibrariesZipFileName()))
			throw new IOException();
		String canonicalTarget = new File(targetPath).getCanonicalPath() + File.separator;
		FileInputStream fileInputStream = new FileInputStream(new File(zipFullPath));
		ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
		ZipEntry entry;
		// Every entry is written as a plain file directly under targetPath; directory entries are
		// not created here.
		while ((entry = zipInputStream.getNextEntry()) != null)
		{
			String entryName = entry.getName();
			File file = new File(targetPath + "/" + entryName);
			// The same containment rule as in UnzipFile applies: each entry must resolve under
			// targetPath.
			if (!(file.getCanonicalPath() + File.separator).startsWith(canonicalTarget))
				throw new SecurityException();
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			OutputStream outputStream = new BufferedOutputStream(fileOutputStream);
			int readBytes;
			while ((readBytes = zipInputStream.read(buffer)) != -1)
			{
				outputStream.write(buffer, 0, readBytes);
			}
			outputStream.close();
			zipInputStream.closeEntry();
		}
		zipInputStream.close();
	}
}
