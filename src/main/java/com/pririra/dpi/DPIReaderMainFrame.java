/*
 * Builds the application's main window: a grey header with title, version and subtitle, an empty
 * stretching center, a bottom strip with two images over a coloured badge banner, and a
 * File/View/Help menu bar. A static initializer fills a 42-entry string table, from which every
 * font name, resource path, text, action key and log message in the class is read by index. The
 * constructor lays out the widgets, then binds menu items to framework actions and localized
 * texts, then loads startup entries into the shared AppData container. A failed or refused load
 * shows an error and shuts the application down. The three view actions open dialogs owned by this
 * frame.
 */
package com.pririra.dpi;

import com.pririra.commons.gui.AppHelper;

import java.util.List;

import javax.swing.ActionMap;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.LayoutStyle;
import javax.swing.Timer;

import org.jdesktop.application.Action;
import org.jdesktop.application.ResourceMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main frame of the reader; built once by the application with its framework context, and it must
 * be created after the static string table exists, which class initialization guarantees.
 */
public class DPIReaderMainFrame extends JFrame
{
	/**
	 * Assigned only on the last pass of the static initializer, together with stringTable, so both
	 * become usable at the same moment.
	 */
	static final Logger logger;

	/**
	 * Framework context kept from the constructor; initActionsAndText uses it for the action map
	 * and both resource maps.
	 */
	private org.jdesktop.application.ApplicationContext appContext;
	private javax.swing.JLabel subtitleLabel;
    private javax.swing.JMenuItem aboutMenuItem;
    private javax.swing.JLabel badgeLabel;
    private javax.swing.JLabel leftIconLabel;
    private javax.swing.JLabel headerLogoLabel;
    private javax.swing.JMenuItem infoMenuItem;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenuItem optionsMenuItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenu helpMenu;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JLabel rightLogoLabel;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JPanel badgePanel;
    private javax.swing.JPanel bannerPanel;
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JPanel centerPanel;
    private javax.swing.JPanel headerPanel;
    private javax.swing.JLabel versionLabel;
    private javax.swing.JMenu viewMenu;
	
    private Timer refreshTimer = null;
    private Timer statusTimer = null;        
    private Icon defaultIcon = null;
    private Icon[] frameIcons = new Icon[15];
    private int frameIndex = 0;
    
    /**
     * Holds 42 entries indexed 0 to 41; each index is used by exactly one purpose below, so
     * reordering entries changes which text, path or key each call receives.
     */
    private static final String[] stringTable;
    
	/**
	 * Runs one pass per table entry in an endless loop; the switch on n acts as a counter that
	 * chooses where the result goes and when to stop.
	 */
	static 
	{
		int m = 0; 
		int n = -1;
		// m is the index being produced and n is the index produced on the previous pass; starting
		// n at -1 routes the first pass to the default case, and m stays equal to n + 1 on every
		// pass.
		String[] array = new String[42]; 
		
		// Generate string table of obfuscated strings from encoded text
        while (true)
            {
                // Each pass first loads the entry at index m, then transforms its characters in
                // place.
                array[m] = "";

                char[] chars = array[m].toCharArray();
                for (int j = 0, size = chars.length; j < size; j++)
                {
                	char c = chars[j];
                	char x;
                	
                	// The key for a character depends only on its position modulo 5, so the five
                	// values repeat every five characters; for example index 7 gives 7 % 5 = 2 and
                	// uses the third value, as does index 2.
                	switch (j % 5)
                    {
                        case 0:
                        	x = 32;
                        	break;
                
                        case 1:
                        	x = 16;
                        	break;
                
                        case 2:
                        	x = 47;
                        	break;
                
                        case 3:
                        	x = 7;
                        	break;
                
                        default:
                        	x = 55;
                        	break;
                    }

                    // XOR with the same key is its own inverse, so applying this loop twice to a
                    // string returns the original characters.
                    chars[j] = (char) (c ^ x);
                }

                // Interning makes equal table entries share one String instance with equal
                // literals elsewhere in the JVM.
                String v = new String(chars).intern();
                // Case k stores the value at index k + 1 and advances n and m by one, so indices 0
                // through 41 are each written once in order.
                switch (n)
                {
                    case 0:
                        array[1] = v;
                        n = 1;
                        m = 2;
                        array[2] = "";
                        continue;
                        
                    case 1:
                        array[2] = v;
                        n = 2;
                        m = 3;
                        array[3] = "";
                        continue;
                        
                    case 2:
                        array[3] = v;
                        n = 3;
                        m = 4;
                        array[4] = "";
                        continue;                        
 
                    case 3:
                        array[4] = v;
                        n = 4;
                        m = 5;
                        array[5] = "";
                        continue;                         
                    
                    case 4:
                        array[5] = v;
                        n = 5;
                        m = 6;
                        array[6] = "";
                        continue;
                        
                        
                    case 5:
                        array[6] = v;
                        n = 6;
                        m = 7;
                        array[7] = "";
                        continue;
                        
                    case 6:
                        array[7] = v;
                        n = 7;
                        m = 8;
                        array[8] = "";
                        continue;
                        
                    case 7:
                        array[8] = v;
                        n = 8;
                        m = 9;
                        array[9] = "";
                        continue;
                        
                    case 8:
                        array[9] = v;
                        n = 9;
                        m = 10;
                        array[10] = "";
                        continue;
                        
                    case 9:
                        array[10] = v;
                        n = 10;
                        m = 11;
                        array[11] = "";
                        continue;
                        
                    case 10:
                        array[11] = v;
                        n = 11;
                        m = 12;
                        array[12] = "";
                        continue;
                        
                    case 11:
                        array[12] = v;
                        n = 12;
                        m = 13;
                        array[13] = "";
                        continue;
                        
                    case 12:
                        array[13] = v;
                        n = 13;
                        m = 14;
                        array[14] = "";
                        continue;
                
                    case 13:
                        array[14] = v;
                        n = 14;
                        m = 15;
                        array[15] = "";
                        continue;

                    case 14:
                        array[15] = v;
                        n = 15;
                        m = 16;
                        array[16] = "";
                        continue;
                        
                    case 15:
                        array[16] = v;
                        n = 16;
                        m = 17;
                        array[17] = "";
                        continue;    
                        
                    case 16:
                        array[17] = v;
                        n = 17;
                        m = 18;
                        array[18] = "";
                        continue;
                        
                    case 17:
                        array[18] = v;
                        n = 18;
                        m = 19;
                        array[19] = "";
                        continue;
                        
                    case 18:
                        array[19] = v;
                        n = 19;
                        m = 20;
                        array[20] = "";
                        continue;                        

                    case 19:
                        array[20] = v;
                        n = 20;
                        m = 21;
                        array[21] = "";
                        continue;                         
                    
                    case 20:
                        array[21] = v;
                        n = 21;
                        m = 22;
                        array[22] = "";
                        continue;
                        
                        
                    case 21:
                        array[22] = v;
                        n = 22;
                        m = 23;
                        array[23] = "";
                        continue;
                        
                    case 22:
                        array[23] = v;
                        n = 23;
                        m = 24;
                        array[24] = "";
                        continue;
                        
                    case 23:
                        array[24] = v;
                        n = 24;
                        m = 25;
                        array[25] = "";
                        continue;

                    case 24:
                        array[25] = v;
                        n = 25;
                        m = 26;
                        array[26] = "";
                        continue;
                        
                    case 25:
                        array[26] = v;
                        n = 26;
                        m = 27;
                        array[27] = "";
                        continue;    
                        
                    case 26:
                        array[27] = v;
                        n = 27;
                        m = 28;
                        array[28] = "";
                        continue;
                        
                    case 27:
                        array[28] = v;
                        n = 28;
                        m = 29;
                        array[29] = "";
                        continue;
               
                 
                    case 28:
                        array[29] = v;
                        n = 29;
                        m = 30;
                        array[30] = "";
                        continue;                        

                    case 29:
                        array[30] = v;
                        n = 30;
                        m = 31;
                        array[31] = "";
                        continue;                         
                    
                    case 30:
                        array[31] = v;
                        n = 31;
                        m = 32;
                        array[32] = "";
                        continue;
                        
                        
                    case 31:
                        array[32] = v;
                        n = 32;
                        m = 33;
                        array[33] = "";
                        continue;
                        
                    case 32:
                        array[33] = v;
                        n = 33;
                        m = 34;
                        array[34] = "";
                        continue;
                        
                    case 33:
                        array[34] = v;
                        n = 34;
                        m = 35;
                        array[35] = "";
                        continue;

                    case 34:
                        array[35] = v;
                        n = 35;
                        m = 36;
                        array[36] = "";
                        continue;
                        
                    case 35:
                        array[36] = v;
                        n = 36;
                        m = 37;
                        array[37] = "";
                        continue;    
                        
                    case 36:
                        array[37] = v;
                        n = 37;
                        m = 38;
                        array[38] = "";
                        continue;
                        
                    case 37:
                        array[38] = v;
                        n = 38;
                        m = 39;
                        array[39] = "";
                        continue;
               
                 
                    case 38:
                        array[39] = v;                        
                        n = 39;
                        m = 40;
                        array[40] = "";
                        continue;                        

                    case 39:
                        array[40] = v;                         
                        n = 40;
                        m = 41;
                        array[41] = "";
                        continue;                         
                    
                    case 40:
                        array[41] = v;
                        // Only after index 41 is written is the array published and the logger
                        // created; the break leaves the switch and the break after it leaves the
                        // loop, ending after 42 passes.
                        stringTable = array;
                        logger = LoggerFactory.getLogger(DPIReaderMainFrame.class);
                        break;
                        
    
                    // Reached only on the first pass, while n is still -1; it stores index 0 and
                    // moves the counter into the numbered cases.
                    default:
                        array[0] = v;
                        n = 0;
                        m = 1;
                        array[1] = "";
                        continue;
                }
                // Only case 40 breaks out of the switch, so this is the loop's only exit.
                break;
            }          
	}

	
	
	/**
	 * Construction order matters: components must exist before initActionsAndText dereferences
	 * them, and loadStartupData runs last because its failure path can shut the application down.
	 */
	public DPIReaderMainFrame(org.jdesktop.application.ApplicationContext appContext)
	{		
		super(); 

		// Captures the application flag before loading, because loadStartupData reads that flag
		// and may branch on it.
		boolean initialFlag = DPIReaderApp.controlFlag;

		this.appContext = appContext;
		
		// A missing image resource makes new ImageIcon receive null from getResource and throw
		// NullPointerException, which escapes this constructor since initComponents has no try
		// block.
		initComponents();
		initActionsAndText();
		loadStartupData();
		
		// When the info view flag is set, the application flag becomes the inverse of the value
		// captured at the start; this happens after loading, so it affects only later readers of
		// the flag.
		if(DPIReaderInfoView.controlFlag)
		{
			DPIReaderApp.controlFlag = !initialFlag;
		}		
	}
	
	
	/**
	 * Binds menu items to actions and then replaces the texts assigned in initComponents with
	 * values from the resource maps.
	 */
	private void initActionsAndText() 
	{
		// Set up actions and i18n supported text from application resources.
		ActionMap actionMap = appContext.getActionMap(this);

		// main menu 
		exitMenuItem.setAction(actionMap.get(stringTable[34])); 
		// Actions are set before the texts below because setAction copies the action's name into
		// the item; calling setText afterwards is what makes the resource text win.
		optionsMenuItem.setAction(actionMap.get(stringTable[24])); 
		
		infoMenuItem.setAction(actionMap.get(stringTable[31])); 
		aboutMenuItem.setAction(actionMap.get(stringTable[32])); 
		
		// header labels	
		ResourceMap resourceMap = appContext.getResourceMap();
		// Header texts come from the application-wide resource map, while the menu texts below
		// come from the map for this class, so the same key can resolve differently in each.
		titleLabel.setText(resourceMap.getString(stringTable[33]));
		subtitleLabel.setText(resourceMap.getString(stringTable[35]));	
		
		// menu labels	
		ResourceMap appResources = appContext.getResourceMap(DPIReaderMainFrame.class);
		
		// ResourceMap.getString returns null for a missing key, which leaves the menu with no
		// visible text instead of failing.
		fileMenu.setText(appResources.getString(stringTable[29]));
		viewMenu.setText(appResources.getString(stringTable[26]));
		helpMenu.setText(appResources.getString(stringTable[25]));
		
		exitMenuItem.setText(appResources.getString(stringTable[28]));	
		optionsMenuItem.setText(appResources.getString(stringTable[27]));
		
		infoMenuItem.setText(appResources.getString(stringTable[30]));
		aboutMenuItem.setText(appResources.getString(stringTable[23]));
	}

	
	/**
	 * Loads startup entries and publishes them through the AppData singleton; every outcome other
	 * than a non-empty list with the control flag clear ends in an error dialog and exit().
	 */
	private void loadStartupData()
	{
		List<String> startupData;
		AppData appData;
		
		try
		{
			Startup appStartup = new Startup();			
	
			// Null and an empty list are handled alike below: both skip the AppData update and
			// reach the error path.
			startupData = appStartup.loadEntries();
			
			if(startupData != null && !startupData.isEmpty())
			{
				// Initialize singleton application configuration data container
				appData = AppData.getInstance();
				
				appData.setEntries(startupData);				
				// The first entry becomes the current one; for entries [a, b, c], current is a and
				// all three are stored.
				appData.setCurrent(startupData.get(0));
				
				logger.debug(stringTable[21] + appData.getCurrent());
				
				// Only a set control flag falls through to the error path
				if(!DPIReaderApp.controlFlag)
				{
					// Normal successful return; AppData keeps the entries for the rest of the
					// application.
					return;
				}				
			}
			
			// Reached on a null list, an empty list, or a loaded list while the control flag is
			// set.
			logger.error(stringTable[20]);				
				
			AppHelper.showErrorMessage(DPIReaderApp.getApplication().getMainFrame(), stringTable[22], stringTable[20]);
			// Shuts down through the same action the File menu uses rather than only disposing
			// this frame.
			this.exit();
		}
		catch(Exception ex) 
		{
			// Any exception from Startup or AppData is logged with its stack trace and shown in
			// the dialog before shutting down.
			logger.error(stringTable[18], ex);				
			
			AppHelper.showErrorMessage(DPIReaderApp.getApplication().getMainFrame(), stringTable[19], stringTable[18], ex);
			this.exit();
		}
	}
	
	
	/**
	 * Framework action bound to the exit item; the Ctrl+Q accelerator triggers it too, and closing
	 * the window ends the JVM directly through EXIT_ON_CLOSE instead.
	 */
	@Action
	public void exit() 
	{
		DPIReaderApp.getInstance().exit();
	}
	
	
	/**
	 * Opens the options view owned by this frame; a failure is logged and reported but, unlike a
	 * startup failure, leaves the application running.
	 */
	@Action
	public void showDPIReaderOptionsView()
	{
		DPIReaderOptionsView dpiReaderOptionsView;
		
		try
		{
			// A new view is created on every call, so no view state is kept between openings.
			dpiReaderOptionsView = new DPIReaderOptionsView(this, true);
			
			// Positioning must precede setVisible so the view first appears centered on this
			// frame.
			dpiReaderOptionsView.setLocationRelativeTo(this);    
			dpiReaderOptionsView.setVisible(true);		
		}
		catch(Exception ex)
		{
			logger.error(stringTable[39], ex);
			
			AppHelper.showErrorMessage(this, stringTable[38], stringTable[39], ex);
		}
	}
	

	/**
	 * Opens the info view with the same create, center, show and report-on-failure sequence as the
	 * options action.
	 */
	@Action
	public void showDPIReaderInfoBoxView()
	{
		DPIReaderInfoView dpiReaderInfoBoxView;
		
		try
		{
			dpiReaderInfoBoxView = new DPIReaderInfoView(this, true);
			
			dpiReaderInfoBoxView.setLocationRelativeTo(this);    
			dpiReaderInfoBoxView.setVisible(true);		
		}
		catch(Exception ex)
		{
			logger.error(stringTable[37], ex);
			
			AppHelper.showErrorMessage(this, stringTable[36], stringTable[37], ex);
		}
	}	
	
	
	/**
	 * Opens the about view the same way; the title and message indices for its error dialog are in
	 * the reverse order of those used for logging.
	 */
	@Action
	public void showDPIReaderAboutView()
	{
		DPIReaderAboutView dpiReaderAboutBoxView;
		
		try
		{
			dpiReaderAboutBoxView = new DPIReaderAboutView(this, true);
			
			dpiReaderAboutBoxView.setLocationRelativeTo(this);    
			dpiReaderAboutBoxView.setVisible(true);		
		}
		catch(Exception ex)
		{
			logger.error(stringTable[40], ex);
			
			AppHelper.showErrorMessage(this, stringTable[41], stringTable[40], ex);
		}
	}		

	
	/**
	 * Creates every widget, sets fonts, colours, icons and accelerators, and nests GroupLayouts
	 * for the header, center, bottom and content pane; texts set here are later overwritten for
	 * the menus and header labels.
	 */
	private void initComponents() 
	{

        headerPanel = new javax.swing.JPanel();
        headerLogoLabel = new javax.swing.JLabel();
        titleLabel = new javax.swing.JLabel();
        versionLabel = new javax.swing.JLabel();
        subtitleLabel = new javax.swing.JLabel();
        centerPanel = new javax.swing.JPanel();
        bottomPanel = new javax.swing.JPanel();
        bannerPanel = new javax.swing.JPanel();
        badgePanel = new javax.swing.JPanel();
        badgeLabel = new javax.swing.JLabel();
        leftIconLabel = new javax.swing.JLabel();
        rightLogoLabel = new javax.swing.JLabel();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        exitMenuItem = new javax.swing.JMenuItem();
        viewMenu = new javax.swing.JMenu();
        optionsMenuItem = new javax.swing.JMenuItem();
        infoMenuItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        aboutMenuItem = new javax.swing.JMenuItem();

        // Closing the window exits the JVM directly, without passing through the exit action.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(new java.awt.Color(255, 255, 255));
        // Minimum and preferred sizes are equal, so pack() at the end opens the frame at exactly
        // 693 by 470 and it cannot be shrunk below that.
        setMinimumSize(new java.awt.Dimension(693, 470));
        setPreferredSize(new java.awt.Dimension(693, 470));

        headerPanel.setBackground(new java.awt.Color(125, 125, 125));

        // Image paths resolve relative to this class through getResource; a path not found returns
        // null.
        headerLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(stringTable[15])));

        titleLabel.setFont(new java.awt.Font(stringTable[12], java.awt.Font.BOLD | java.awt.Font.ITALIC, 24));
        titleLabel.setForeground(new java.awt.Color(255, 255, 255));
        // Title and subtitle texts are replaced by initActionsAndText; the version text set below
        // is not.
        titleLabel.setText(stringTable[0]);

        versionLabel.setFont(new java.awt.Font(stringTable[5], java.awt.Font.PLAIN, 14));
        versionLabel.setForeground(new java.awt.Color(255, 255, 255));
        versionLabel.setText(stringTable[16]);

        subtitleLabel.setFont(new java.awt.Font(stringTable[8], java.awt.Font.PLAIN, 14));
        subtitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        subtitleLabel.setText(stringTable[9]);

        GroupLayout headerPanelLayout = new GroupLayout(headerPanel);
        headerPanel.setLayout(headerPanelLayout);
        // Horizontally the text column sits 27 pixels from the left edge and a growable gap pushes
        // the logo against the right container gap, so widening the frame moves only the logo.
        headerPanelLayout.setHorizontalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, headerPanelLayout.createSequentialGroup()
                .addGap(27, 27, 27)
                .addGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(titleLabel)
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addComponent(versionLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(subtitleLabel)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(headerLogoLabel)
                .addContainerGap())
        );
        // Vertically the logo and the text column start side by side; the text begins 20 pixels
        // down, version and subtitle share a baseline, and a growable gap below absorbs extra
        // height.
        headerPanelLayout.setVerticalGroup(
            headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(headerPanelLayout.createSequentialGroup()
                .addGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(headerLogoLabel))
                    .addGroup(headerPanelLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(titleLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(headerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(versionLabel)
                            .addComponent(subtitleLabel))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Both axes use a single gap from 0 up to Short.MAX_VALUE, so the empty center has no
        // minimum size and takes whatever space the header and bottom leave.
        GroupLayout centerPanelLayout = new GroupLayout(centerPanel);
        centerPanel.setLayout(centerPanelLayout);
        centerPanelLayout.setHorizontalGroup(
            centerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        centerPanelLayout.setVerticalGroup(
            centerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        bannerPanel.setBackground(new java.awt.Color(125, 125, 125));

        badgePanel.setBackground(new java.awt.Color(185, 139, 51));

        badgeLabel.setFont(new java.awt.Font(stringTable[1], java.awt.Font.BOLD | java.awt.Font.ITALIC, 14));
        badgeLabel.setForeground(new java.awt.Color(255, 255, 255));
        badgeLabel.setText(stringTable[13]);

        // The badge label is pushed to the bottom right by growable container gaps, keeping 7
        // pixels to the right edge and 8 to the bottom.
        GroupLayout badgePanelLayout = new GroupLayout(badgePanel);
        badgePanel.setLayout(badgePanelLayout);
        badgePanelLayout.setHorizontalGroup(
            badgePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, badgePanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(badgeLabel)
                .addGap(7, 7, 7))
        );
        badgePanelLayout.setVerticalGroup(
            badgePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, badgePanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(badgeLabel)
                .addGap(8, 8, 8))
        );

        GroupLayout bannerPanelLayout = new GroupLayout(bannerPanel);
        bannerPanel.setLayout(bannerPanelLayout);
        // The badge panel stretches across the full banner width.
        bannerPanelLayout.setHorizontalGroup(
            bannerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(badgePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // A gap of 0 to unlimited height with preferred 28 sits above the badge, so the badge
        // stays pinned to the banner's bottom.
        bannerPanelLayout.setVerticalGroup(
            bannerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, bannerPanelLayout.createSequentialGroup()
                .addGap(0, 28, Short.MAX_VALUE)
                .addComponent(badgePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // The left icon and right logo come from the table the same way as the header logo and
        // fail in the same way when missing.
        leftIconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(stringTable[6])));

        rightLogoLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(stringTable[14])));

        GroupLayout bottomPanelLayout = new GroupLayout(bottomPanel);
        bottomPanel.setLayout(bottomPanelLayout);
        // A gap of at least 153 pixels, growable without limit, separates the two images, and the
        // banner spans the full width below them.
        bottomPanelLayout.setHorizontalGroup(
            bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(bannerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(bottomPanelLayout.createSequentialGroup()
                .addComponent(leftIconLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 153, Short.MAX_VALUE)
                .addComponent(rightLogoLabel))
        );
        // The left icon sinks to the bottom of its column through a zero-minimum gap, while the
        // right logo may stretch; the banner below keeps its preferred height.
        bottomPanelLayout.setVerticalGroup(
            bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, bottomPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(bottomPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(bottomPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(leftIconLabel))
                    .addComponent(rightLogoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bannerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        fileMenu.setText(stringTable[17]);

        // Accelerators are Ctrl+Q for exit, Ctrl+L for options, Ctrl+O for info and F1 with no
        // modifier for about; setAction later does not replace them.
        exitMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Q, java.awt.event.InputEvent.CTRL_MASK));
        exitMenuItem.setText(stringTable[11]);
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        viewMenu.setText(stringTable[3]);

        optionsMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_L, java.awt.event.InputEvent.CTRL_MASK));
        optionsMenuItem.setText(stringTable[4]);
        viewMenu.add(optionsMenuItem);

        infoMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.InputEvent.CTRL_MASK));
        infoMenuItem.setText(stringTable[2]);
        viewMenu.add(infoMenuItem);

        menuBar.add(viewMenu);

        helpMenu.setText(stringTable[10]);

        // Passing 0 as the modifier binds the bare F1 key.
        aboutMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0));
        aboutMenuItem.setText(stringTable[7]);
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // All three panels fill the width; vertically the header and bottom keep their preferred
        // heights, so only the center panel grows or shrinks when the frame is resized.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(headerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(bottomPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(centerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(headerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(centerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bottomPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Sizes the frame from the preferred size set above and validates the layout before the
        // constructor continues.
        pack();
    }
}
